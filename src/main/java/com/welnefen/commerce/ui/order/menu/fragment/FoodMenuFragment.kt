/*
 * Shows the food menu tab as a two-column grid of menu sections, under a search bar and a tab bar
 * that can switch to the other order tabs. FoodMenuViewModel drives the screen through LiveData:
 * menu categories trigger a one-time submenu selection from the navigation arguments, and menu
 * items fill the adapter. After every layout pass and scroll, banner ads in the visible range are
 * reported as view impressions to the activity-scoped SharedViewModel. The adapter calls back into
 * this fragment for submenu taps, banner links, sponsored links and carousel views, and each
 * callback either navigates or records an impression. An order type passed in the arguments is
 * checked once against the current occasion and can redirect to occasion selection.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SearchResultsBinding
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.menu.adapter.FoodMenuAdapter
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.menu.repository.ProductMenuSelection
import com.welnefen.commerce.ui.order.menu.viewmodel.FoodMenuViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.pdp.PdpActivityArgs
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.order.plp.fragment.PlpFragmentArgs
import com.welnefen.commerce.ui.order.productsearch.fragment.BaseProductSearchFragment
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragmentArgs
import com.welnefen.commerce.ui.util.view.GridSpacingItemDecoration
import com.welnefen.commerce.ui.util.view.TabBarManager
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.SharedViewModel
import app.menu.BannerAd
import app.menu.FoodMenu
import app.menu.FoodSubMenu
import app.menu.MenuContentSection
import app.model4.PlpIconModel
import order.tabs.OrderTabs
import store.finder.Occasion
import deeplink.DeepLinkRoute
import deeplink.ImageLoader
import java.util.Locale

/**
 * Acts as the adapter's listener and image loader and as the tab bar's listener, so taps in both
 * widgets come back to methods here.
 */
class FoodMenuFragment : BaseProductSearchFragment(), FoodMenuAdapter.FoodMenuListener, TabBarManager.OnTabSelectedListener, ImageLoader {
    private val navArgs: FoodMenuFragmentArgs by navArgs()
    private val menuViewModel: FoodMenuViewModel by viewModels()
    private val orderViewModel: SharedViewModel by activityViewModels()
    override var route: String = "Menu"
    private lateinit var foodMenuAdapter: FoodMenuAdapter
    /**
     * Set just before navigating to product search so the search-button observer stops changing
     * result visibility; onViewCreated resets it to false for each new view.
     */
    private var productSearchPending = false

    /**
     * Exists only between onCreateView and onDestroyView; onViewCreated wires nothing if it is
     * null.
     */
    private var recyclerHolder: BindingRecyclerHolder? = null
    override var pageName: String = "OrderTabLandingPage"
        protected set

    companion object {
        /**
         * Number of grid columns; the adapter's spanSizeLookup decides how many of them each item
         * takes.
         */
        private const val SPAN_COUNT = 2
    }

    private class BindingRecyclerHolder(binding: SearchResultsBinding) {
        val recyclerView: RecyclerView = binding.resultsList
    }

    private lateinit var binding: SearchResultsBinding

    override fun getTitle(): String {
        return getString(R.string.order_menu)
    }

    override fun onSearchBtnClicked(searchText: String?) {
        if (!searchText.isNullOrEmpty()) {
            navigateToProductSearch(searchText)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<SearchResultsBinding>(inflater, R.layout.recyclerview_search_with_progress, container, false)
        recyclerHolder = BindingRecyclerHolder(binding)

        val rgTabs = binding.root.findViewById<RadioGroup>(R.id.rg_tabs)
        val tabBar = TabBarManager(
            tabBarRoot = rgTabs,
            tabLabels = OrderTabs.OrderTab.labels,
            onTabSelectedListener = this
        )
        tabBar.updateTabs()
        // Marks the menu tab as current; if this reaches onTabSelected, the MENU branch there
        // yields no navigation.
        tabBar.selectTab(OrderTabs.OrderTab.MENU.ordinal)

        // Only the selected tab is flagged as an accessibility heading, and only when the tab bar
        // reports one.
        tabBar.selectedTab?.apply {
            ViewCompat.setAccessibilityHeading(this, true)
        }

        return binding.root
    }

    override fun onTabSelected(index: Int) {
        // The index is looked up in OrderTab.entries, so it must be a valid ordinal of that enum;
        // any other value throws.
        val navDirections = when (OrderTabs.OrderTab.entries[index]) {
            OrderTabs.OrderTab.MENU -> null // Already on menu
            OrderTabs.OrderTab.REORDER -> OrderMenuFragmentDirections.actionNoArgs()
            OrderTabs.OrderTab.DEALS -> OrderMenuFragmentDirections.actionOrderDeals(true)
        }
        navDirections?.let {
            findNavController().navigate(it)
        }
    }

    override fun onDestroyView() {
        // The scroll listener holds the layout manager and this fragment, so it is removed before
        // the holder is dropped with the view.
        recyclerHolder?.recyclerView?.clearOnScrollListeners()
        recyclerHolder = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The menu needs a cart: whenever the fragment resumes without a cart id, it leaves by
        // popping the back stack.
        if (CartRepository.getInstance().cartId == null) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = recyclerHolder ?: return

        // Only SuccessState results get through, and their data is cast to FoodMenu without a
        // check; loading and error states are shown by the helper attached at the end of this
        // method.
        menuViewModel.menuCategories.observe(
            viewLifecycleOwner,
            Observer { result ->
                val success = result as? SuccessState<*> ?: return@Observer
                selectMatchingMenu(success.data as FoodMenu)
            },
        )
        // categoryPage may be null, and then nothing is observed; each successful page is passed
        // back to the view model as the selected page.
        menuViewModel.categoryPage?.observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result is SuccessState<*>) {
                    menuViewModel.selectCategoryPage(result.valueOrNull as MenuContentSection)
                }
            },
        )
        // Reporting after every layout pass covers banners that are on screen without any scroll,
        // such as those on the first screen after new sections are set.
        val layoutManager =
            object : GridLayoutManager(requireActivity(), SPAN_COUNT) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    trackVisibleMenuItems(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
                }
            }

        holder.recyclerView.apply {
            this@FoodMenuFragment.foodMenuAdapter = FoodMenuAdapter(requireActivity()).apply {
                listener = this@FoodMenuFragment
                citrusAdClickHandler = this@FoodMenuFragment::handleMenuItemLink
                imageLoader = this@FoodMenuFragment
                spaLinkClickHandler = this@FoodMenuFragment::onSponsoredLinkClicked
                carouselImpressionHandler = this@FoodMenuFragment::onCarouselViewed
            }
            adapter = foodMenuAdapter
            // The adapter's span lookup is set on the layout manager before the manager is
            // attached, so the first layout already uses the right span widths.
            layoutManager.spanSizeLookup = foodMenuAdapter.spanSizeLookup
            val spacing = appResources.getDimensionPixelOffset(R.dimen.space_8)
            addItemDecoration(
                GridSpacingItemDecoration(
                    layoutManager,
                    spacing,
                ),
            )
            this.layoutManager = layoutManager
            // Every scroll event reports all banners in the visible range again, so a banner is
            // reported many times while it stays on screen.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        trackVisibleMenuItems(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition(),
                        )
                    }
                },
            )
        }

        // Both observers feed applyOrderType, but only its first call after this fragment is
        // created checks the order type; the loading observer passes a null occasion once loading
        // is false or null.
        orderViewModel.adState.observe(viewLifecycleOwner) { occasion ->
            applyOrderType(occasion)
        }
        orderViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != true) {
                applyOrderType(null)
            }
        }
        // Each new item list replaces all sections and jumps back to the top.
        menuViewModel.menuItems.observe(viewLifecycleOwner) {
            foodMenuAdapter.setSections(it)
            holder.recyclerView.scrollToPosition(0)
        }

        setUpSearchView(view, false)
        productSearchPending = false
        // While a product search navigation is pending, changes to the search-button flag leave
        // result visibility alone.
        orderViewModel.isValidToShowSearchButton.observe(viewLifecycleOwner) {
            if (!productSearchPending) {
                setResultsVisible(it)
                productSearchPending = false
            }
        }

        // Full-screen loading and error states follow the same menuCategories LiveData that the
        // success observer above reads.
        FullScreenLoadStateViewHelper.attach(menuViewModel.menuCategories, viewLifecycleOwner, view, findNavController())
    }

    override fun openDeepLink(
        deepLink: DeepLinkRoute,
        source: String?,
    ) {
        // Only product-page targets are handled; every other mapped target, including none, is
        // ignored.
        val target = DeepLinkMapper.mapDeepLink(deepLink)
        when (target) {
            is DeepLinkTarget.PdpTarget -> {
                // The product page opens with quantity 1 and no preset choice; menu preferences
                // are reset before navigating, and the source is logged afterwards.
                val customizationState = ProductCustomizationState(productCode = target.code, quantity = 1, choice = null)
                val pdpFragmentArgs = PdpFragmentArgs(customizationState, 1, null)
                val activityArgs = PdpActivityArgs(false, pdpFragmentArgs.toBundle())
                MenuRepository.getInstance().menuPreferences = ProductMenuSelection("", "", "")
                findNavController().navigate(R.id.action_open_pdp, activityArgs.toBundle())
                trackMenuViewed(source)
            }
            else -> {}
        }
    }

    override fun onSubMenuClicked(menu: FoodSubMenu) {
        // A leaf submenu goes straight to the product list for its code, and one with children
        // opens SubMenuFragment; the title is tracked in both cases.
        if (!menu.hasSubMenus) {
            navigateToPlp(menu.code)
        } else {
            val subMenuArgs = SubMenuFragmentArgs(menu.code)
            findNavController().navigate(R.id.action_food_menu_to_sub_menu, subMenuArgs.toBundle(), BaseNavFragment.navOptions)
        }
        trackMenuSelected(menu.title)
    }

    override fun onPromoBannerClicked(promoBannerModel: PlpIconModel) {
    }

    override fun onSearchSuggestionItemSelection(selectedText: String) {
        navigateToProductSearch(selectedText)
    }

    private fun trackMenuViewed(source: String?) {
        // The same source string fills both event fields.
        AnalyticsTracker.logEvent(ButtonClickEvent("Menu", source, source))
    }

    private fun trackMenuSelected(name: String?) {
        AnalyticsTracker.logEvent(ButtonClickEvent("Menu", name, name))
    }

    private fun selectMatchingMenu(menu: FoodMenu) {
        // The handled flag lives in the view model, so the match runs once even if the view is
        // recreated. It is set even when there is no code or nothing matches.
        if (menuViewModel.deepLinkHandled) {
            return
        }
        // Codes are compared in lower case with Locale.US, so an argument "Burgers" matches a
        // submenu code "BURGERS"; the first match is opened.
        navArgs.subMenuCode?.let { deepLinkSubMenuCode ->
            menu.subMenus
                .firstOrNull { it.code.lowercase(Locale.US) == deepLinkSubMenuCode.lowercase(Locale.US) }
                ?.let { onSubMenuClicked(it) }
        }

        menuViewModel.deepLinkHandled = true
    }

    /**
     * Held by the fragment instance, so only a new instance checks the order type again.
     */
    private var orderTypeHandled = false
    /**
     * Example: an occasion argument "curbside" while the selected ad's name is not "CURBSIDE"
     * counts as unavailable, so occasion selection opens for Carryout with "curbside" as its
     * message. "delivery" while the current occasion is not Delivery opens Delivery with no
     * message.
     */
    private fun applyOrderType(currentOccasion: Occasion?) {
        val orderType = navArgs.occasion ?: return

        if (!orderTypeHandled) {
            orderTypeHandled = true
            if (!isOrderTypeAvailable(currentOccasion, orderType)) {
                if (orderType.equals("DELIVERY", ignoreCase = true)) {
                    navigateToOccasionSelection(Occasion.Delivery, null)
                } else {
                    // IN_STORE or CURBSIDE not available, default to Carryout
                    navigateToOccasionSelection(Occasion.Carryout, orderType)
                }
            }
        }
    }

    private fun isOrderTypeAvailable(currentOccasion: Occasion?, orderType: String): Boolean {
        // Types other than IN_STORE, CURBSIDE and DELIVERY always count as available. The argument
        // is compared ignoring case, but the selected ad's name must be exactly upper case, and a
        // null selectedAd never matches.
        if (orderType.equals("IN_STORE", ignoreCase = true) || orderType.equals("CURBSIDE", ignoreCase = true) || orderType.equals("DELIVERY", ignoreCase = true)) {
            if (orderType.equals("DELIVERY", ignoreCase = true) && currentOccasion == Occasion.Delivery) {
                return true
            }
            if (orderType.equals("IN_STORE", ignoreCase = true)) {
                val pickupType = orderViewModel.selectedAd
                if (pickupType?.name.equals("IN_STORE")) {
                    return true
                }
            }
            if (orderType.equals("CURBSIDE", ignoreCase = true)) {
                val pickupType = orderViewModel.selectedAd
                if (pickupType?.name.equals("CURBSIDE")) {
                    return true
                }
            }
            return false
        }
        return true
    }

    private fun navigateToOccasionSelection(occasion: Occasion, detailMessage: String?) {
        // Carries the occasion's enum name and the optional message shown with the selection.
        val args = SelectStoreOccasionActivityArgs(
            occasion.name,
            null,
            0,
            true,
            detailMessage
        )
        findNavController().navigate(
            R.id.action_firstTimeTutorialDialogFragment,
            args.toBundle()
        )
    }

    private fun navigateToPlp(categoryCode: String?) {
        // A product list for one category and no explicit product codes.
        val plpFragmentArgs = PlpFragmentArgs(categoryCode, null)
        findNavController().navigate(R.id.action_subCategory_plp, plpFragmentArgs.toBundle(), BaseNavFragment.navOptions)
    }

    private fun navigateToPlpWithCodes(productCodes: List<String>) {
        // A product list built from explicit product codes, with no category.
        val plpFragmentArgs = PlpFragmentArgs(null, productCodes.filterNotNull().toTypedArray())
        findNavController().navigate(R.id.action_subCategory_plp, plpFragmentArgs.toBundle(), BaseNavFragment.navOptions)
    }

    private fun handleMenuItemLink(menuItem: BannerAd) {
        // Any banner with an id records a click impression before its link is followed.
        menuItem.id?.let { bannerId ->
            orderViewModel.notifyClickImpression(bannerId)
        }

        val url = menuItem.linkUrl
        // Links on this host open outside the app, and no in-app navigation follows.
        if (url?.contains("cloud.offers.store.example") == true) {
            ExternalIntentHelper.openUrl(url)
            return
        }
        // The part after the domain is handled as an in-app deep link
        val deepLinkPath =
            url
                ?.split("store.example")
                ?.let { it.getOrNull(it.size - 1) }
        // An empty, null or one-character path such as "/" falls back to a product list of the
        // banner's gtins, or an empty list when there are none.
        if (deepLinkPath.isNullOrEmpty() || deepLinkPath.length <= 1) {
            navigateToPlpWithCodes(menuItem.gtins ?: emptyList())
            return
        }
        // A path that DeepLinkMapper cannot map is dropped without any navigation.
        DeepLinkMapper
            .mapDeepLink(DeepLinkRoute(deepLinkPath))
            ?.let {
                OrderHelper.openDeepLink(activity as FragmentActivity, it)
            }
    }

    private fun onSponsoredLinkClicked(bannerId: String) {
        orderViewModel.notifyClickImpression(bannerId)
    }

    private fun onCarouselViewed(bannerId: String) {
        orderViewModel.notifyViewImpression(bannerId)
    }

    private fun navigateToProductSearch(searchText: String) {
        // Set first so the search-button observer ignores changes while leaving; the host activity
        // must be MainActivity because its current page name is sent as the origin.
        productSearchPending = true
        clearSearch()
        hideSuggestions()
        val currentPage = (activity as MainActivity).getCurrentPageName()
        val args =
            ProductSearchFragmentArgs(
                navigateFrom = currentPage,
                searchText = searchText,
            )
        findNavController().navigate(R.id.action_login_open_search_fragment, args.toBundle())
    }

    private fun trackVisibleMenuItems(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
    ) {
        // Both positions must be non-negative; the layout manager returns a negative position when
        // nothing is visible. Items are matched by their index in menuItems, which is the list
        // given to the adapter. Example: visible positions 2 to 5 with banners at 3 and 7 report
        // only the banner at 3, and only if it has an id.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            menuViewModel.menuItems.value?.filterIndexed { index, item ->
                item is BannerAd && index in firstVisiblePosition..lastVisiblePosition
            }?.forEach {
                (it as? BannerAd).let { menuItem ->
                    menuItem?.id?.let { bannerId -> orderViewModel.notifyViewImpression(bannerId) }
                }
            }
        }
    }
}
