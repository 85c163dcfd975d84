/*
 * Shows the deals tab of the order screen: a tab bar, a search bar and a list of deal sections and
 * banner ads. Deal groups are refreshed on start, and DealsViewModel publishes them through
 * groupSections (the deal groups) and sectionsResult (the list rows); the fragment observes both
 * and feeds the rows to DealsAdapter. Clicks on the adapter are routed to navigation, deep links,
 * analytics and banner impression reports on the activity-scoped SharedViewModel. A group code
 * passed in the arguments, or a deal tapped before a store is chosen, is kept in the view model
 * and resolved once deal groups load successfully.
 */
package com.welnefen.commerce.ui.order.deals.fragment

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
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SearchResultsBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.DealsGroupRepository
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.deals.adapter.DealsAdapter
import com.welnefen.commerce.ui.order.deals.viewmodel.DealsViewModel
import com.welnefen.commerce.ui.order.garnevio.GarneVioActivityArgs
import com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioContainerFragmentArgs
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.order.plp.fragment.PlpFragmentArgs
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragmentArgs
import com.welnefen.commerce.ui.util.view.TabBarManager
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkRoute
import order.tabs.OrderTabs.OrderTab
import app.search.item.CitrusBannerSection
import java.util.Locale

/**
 * Deal Order Page
 */
@AndroidEntryPoint
class DealsOrderFragment : DealsBaseFragment(),
    TabBarManager.OnTabSelectedListener {

    /**
     * [args] of this fragment
     */
    private val args: DealsOrderFragmentArgs by lazy {
        // Falls back to default arguments when the fragment was created without a bundle, so args
        // can always be read.
        arguments?.let { DealsOrderFragmentArgs.fromBundle(it) }
            ?: DealsOrderFragmentArgs()
    }

    /**
     * Scoped to this fragment; holds the pending group code, pending deal and the two result
     * streams observed in onViewCreated.
     */
    private val dealsViewModel by viewModels<DealsViewModel>()

    /**
     * Activity-scoped, so the chosen deals section set here is still available to the
     * view-all-deals screen after navigation.
     */
    private val bannerAdViewModel by activityViewModels<SharedViewModel>()

    private lateinit var recyclerviewSearchWithProgressBinding: SearchResultsBinding

    /**
     * Assigned in onViewCreated; observeProducts reads it, so the observers must be registered
     * after the adapter is set.
     */
    lateinit var dealsAdapter: DealsAdapter

    // Flag to know if we just triggered a search from the search bar
    private var searchPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recyclerviewSearchWithProgressBinding =
            DataBindingUtil.inflate(inflater, R.layout.recyclerview_search_with_progress, container, false)

        // The layout must contain rg_tabs; the non-null assertion throws otherwise.
        val tabsRadioGroup =
            recyclerviewSearchWithProgressBinding.root.findViewById<RadioGroup>(R.id.rg_tabs)!!
        val tabsLabelList = OrderTab.labels
        val tabBarManager = TabBarManager(tabsRadioGroup, tabsLabelList, this)
        tabBarManager.updateTabs()
        // Selects DEALS by ordinal, so the order of labels in OrderTab.labels must match the
        // OrderTab enum order that onTabSelected indexes.
        tabBarManager.selectTab(OrderTab.DEALS.ordinal)
        tabBarManager.selectedTab?.let { ViewCompat.setAccessibilityHeading(it, true) }
        return recyclerviewSearchWithProgressBinding.root
    }

    override fun onDestroyView() {
        // Removes the scroll listener added in onViewCreated before the view is torn down.
        recyclerviewSearchWithProgressBinding.resultsList.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen stays open only when a store code exists, the cart reports a selected store
        // and the cart result carries store info; if any check fails it pops back.
        val hasSelectedStoreId = CartRepository.instance.storeCode != null
        val orderStoreId = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo

        if (hasSelectedStoreId && CartRepository.instance.isStoreSelected() && orderStoreId != null) {
            return
        }

        findNavController().popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // Uses "0" as the cart id when no cart exists yet, so the refresh still runs.
        val cartId = CartRepository.instance.cartId?.guid ?: "0"
        // The two filter constants are passed unchanged to the repository refresh.
        DealsGroupRepository.getInstance().refreshDealGroups(cartId, FILTER_ALL, FILTER_DEALS)
    }

    override fun getTitle(): String {
        return getString(R.string.deals_title)
    }

    /**
     * Text based product search simply executes a search on the client and moves to the product search page
     * @param text: String
     */
    override fun onSearchBtnClicked(text: String?) {
        // Null and empty text are ignored, so an empty search never navigates.
        if (text?.isNotEmpty() == true) {
            openProductSearch(text)
        }
    }

    override fun onSearchSuggestionItemSelection(selectedText: String) {
        openProductSearch(selectedText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wraps the group code from the arguments, if any; selectGroupByName later reads it
        // through take() when deal groups arrive.
        dealsViewModel.selectedCode = args.groupCode?.let { OneShot(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports banner impressions after each layout pass, so the first screen of rows is
        // counted without waiting for a scroll.
        val layoutManager = object : LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                val firstVisible = findFirstVisibleItemPosition()
                val lastVisible = findLastVisibleItemPosition()
                prefetchBanners(firstVisible, lastVisible)
            }
        }
        recyclerviewSearchWithProgressBinding.resultsList.apply {
            setPadding(0, 0, 0, 0)
            // This resolves to the fragment's setHasOptionsMenu, not the list's; if reading the
            // argument throws, the menu is turned off.
            setHasOptionsMenu(try {
                args.isFromOrderTab
            } catch (ex: Exception) {
                false
            })
            val dealsListAdapter = DealsAdapter(context, false)
            this.layoutManager = layoutManager
            adapter = dealsListAdapter
            dealsListAdapter.apply {
                // wire listeners
                dealItemClick = { selectDeal(it) }
                sectionClick = { openDealGroup(it) }
                dealAddClick = { trackDealSelected(it) }
                linkClick = { openDeepLink(it) }
                bannerClick = { openBannerLink(it) }
            }
            // Reports impressions again each time scrolling comes to rest, for every banner then
            // visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last = layoutManager.findLastVisibleItemPosition()
                        prefetchBanners(first, last)
                    }
                }
            })
            dealsAdapter = dealsListAdapter
        }

        dealsViewModel.groupSections.observe(viewLifecycleOwner) { observeDealGroups() }
        dealsViewModel.sectionsResult.observe(viewLifecycleOwner) { observeProducts() }
        setUpSearchView(view, false)
        searchPending = false
        // While a search navigation is pending the observer leaves result visibility unchanged.
        bannerAdViewModel.isValidToShowSearchButton.observe(viewLifecycleOwner) {
            if (!searchPending) {

                setResultsVisible(it)

                searchPending = false

            }
        }
    }

    companion object {
        const val FILTER_ALL = "ALL"
        const val FILTER_DEALS = "DEALS"


        private const val dialogTag = "WARNING_DIALOG"
    }

    /**
     * Positions come from the layout manager and match indices in sectionsResult. For example
     * first 2 and last 5 keep rows 2, 3, 4 and 5; with no rows both are -1 and nothing matches.
     */
    private fun prefetchBanners(firstVisible: Int, lastVisible: Int) {
        val allItems = dealsViewModel.sectionsResult.value?.valueOrNull ?: emptyList()
        val visibleItems = allItems.filterIndexed { index, _ ->
            index in firstVisible..lastVisible
        }

        val banners = visibleItems.filterIsInstance<CitrusBannerSection>()
        banners.forEach { banner ->
            val bannerId = banner.banners.getOrNull(0)?.id
            if (bannerId != null) {
                bannerAdViewModel.notifyViewImpression(bannerId)
            }
        }
    }

    private fun trackDealSelected(item: DealsItemModel) {
        AnalyticsEvents.viewPromotion(item.name, item.code, "HomeTabLandingPage").send()
    }

    /**
     * Runs only when a deal is pending. If a store is selected, scans every section for a deal
     * whose code matches the pending deal and opens it; with no match a warning dialog is shown
     * instead.
     */
    private fun selectMatchingDeal(sections: List<DealsGroupSectionModel>?) {
        val selectedCode = dealsViewModel.selectedItem?.code

        // if there is no store selected you can't view a deal
        if (sections != null && CartRepository.instance.isStoreSelected()) {

            sections.forEach { section ->
                for (deal in section.dealList) {
                    if (deal.code == selectedCode) {
                        dealsViewModel.sectionSelected = true
                        dealsViewModel.selectedItem?.let { selectDeal(it) }
                        // Leaves only the current section's loop; later sections are still
                        // scanned.
                        break
                    }
                }
            }

            // sectionSelected is set only by this method, so the dialog depends on the value it
            // has when the scan ends.
            if (!dealsViewModel.sectionSelected) {
                val action = AlertDialogFragment.newInstance(
                    message = appContext.getString(R.string.deal_unavailable_message),
                    positiveButtonText = appContext.getString(R.string.ok),
                    negativeButtonText = appContext.getString(R.string.cancel)
                )
                action.setListener(
                    DealsAlertListener(
                        dialog = action,
                        orderFragment = this
                    )
                )
                // The dialog is hosted by the child fragment manager under a fixed tag.
                action.show(childFragmentManager, dialogTag)
            }

        }
    }

    private fun observeDealGroups() {
        // Called on every groupSections change and rereads the current value rather than taking it
        // from the observer.
        when (val result = dealsViewModel.groupSections.value) {
            is SuccessState -> {
                // we have deal sections in view model
                selectGroupByName(result.valueOrNull)

                // only take action if there is something selected, else wait for more action
                if (dealsViewModel.selectedItem != null) {
                    selectMatchingDeal(result.valueOrNull)
                }
            }

            is EmptyState -> {
                // Empty results hand the screen to the full-screen load-state helper, given the
                // nav controller here but null for the products list.
                FullScreenLoadStateViewHelper.attach(
                    liveData = dealsViewModel.groupSections,
                    lifecycleOwner = viewLifecycleOwner,
                    rootLayoutAncestor = recyclerviewSearchWithProgressBinding.root,
                    navController = findNavController(),
                )
            }

            else -> Unit
        }
    }

    private fun selectGroupByName(sections: List<DealsGroupSectionModel>?) {
        // Compares lower-cased with Locale.US on both sides, so "Pizza" in the arguments matches a
        // group named "PIZZA".
        val selectedName = dealsViewModel.selectedCode?.take()?.lowercase(Locale.US)

        if (selectedName != null && sections != null) {
            sections.find { it.groupName.lowercase(Locale.US) == selectedName }?.let { section ->
                bannerAdViewModel.dealsSection.value = section
                // Casts the host to MainActivity without a check; another host activity would
                // throw here.
                val mainAct = activity as MainActivity
                mainAct.setCheckedMenuItem(R.id.nav_dining)
                val groupDirection =
                    ViewAllDealsFragmentArgs(isFromDeepLink = true).toBundle()
                findNavController().navigate(R.id.viewAllDeals, groupDirection)
            }
        }
    }

    private fun openDealGroup(section: DealsGroupSectionModel) {
        // Stores the section in the shared view model before navigating, because the view-all
        // screen receives only the deep-link flag.
        bannerAdViewModel.dealsSection.value = section
        val groupDirection =
            ViewAllDealsFragmentArgs(isFromDeepLink = false).toBundle()
        findNavController().navigate(R.id.viewAllDeals, groupDirection)
    }

    private fun observeProducts() {
        when (val result = dealsViewModel.sectionsResult.value) {
            is SuccessState -> {
                // A success with no value shows an empty list.
                dealsAdapter.setSections(result.valueOrNull ?: emptyList())
            }

            is EmptyState -> {
                FullScreenLoadStateViewHelper.attach(
                    liveData = dealsViewModel.sectionsResult,
                    lifecycleOwner = viewLifecycleOwner,
                    rootLayoutAncestor = recyclerviewSearchWithProgressBinding.root,
                    navController = null,
                )
            }

            is IdleState -> {
                // In the idle state the current value may be absent, which clears the list.
                dealsAdapter.setSections(dealsViewModel.sectionsResult.value?.valueOrNull ?: emptyList())
            }

            else -> Unit
        }
    }

    private fun openProductSearch(searchText: String) {
        // Set before navigating so the search-button observer does not change result visibility
        // meanwhile.
        searchPending = true
        clearSearch()
        hideSuggestions()

        // Passes an empty page name when the host is not MainActivity.
        val pageName = if (activity is MainActivity) (activity as MainActivity).getCurrentPageName() else ""

        val argBuilder = ProductSearchFragmentArgs(pageName, searchText = searchText)
        findNavController().navigate(R.id.productSearch, argBuilder.toBundle())
    }

    private fun openProductList(productSkuList: List<String>) {
        val direction =
            PlpFragmentArgs(null, productSkuList.toList().toTypedArray())
        findNavController().navigate(
            R.id.plp,
            direction.toBundle(),
            BaseFragment.navOptions()
        )
    }

    /**
     * Reports the selection first, then either opens the deal or, without a selected store, keeps
     * it pending.
     */
    private fun selectDeal(dealItemSpec: DealsItemModel) {
        AnalyticsEvents.selectDealPromotion(dealItemSpec.name, dealItemSpec.code, "HomeTabLandingPage").send()
        if (CartRepository.instance.isStoreSelected()) {
            dealsViewModel.selectedItem = null
            // Resets the shared deal state before the deal screen opens, and clears the pending
            // deal so observeDealGroups stops retrying it.
            GarneVioRepository.instance.reset()


            // The deal arguments are nested as a bundle inside the activity arguments.
            val direction =
                GarneVioContainerFragmentArgs(dealItemSpec.code, false).toBundle()
            val wrappedDirection =
                GarneVioActivityArgs(direction).toBundle()
            findNavController().navigate(R.id.guideSelling, wrappedDirection)

        } else {
            // Keeps the deal so selectMatchingDeal can open it when deal groups load again with a
            // store selected.
            dealsViewModel.selectedItem = dealItemSpec
            popupViewModel.reset()
        }
    }

    private fun openDeepLink(deeplink: String?) {
        // A null link becomes an empty route; if the mapper returns null, nothing opens.
        DeepLinkMapper.mapDeepLink(DeepLinkRoute(deeplink ?: ""))?.let {
            OrderHelper.openDeepLink(activity as FragmentActivity, it)
        }

    }

    /**
     * A click is reported only when the first banner has an id; that banner's link then decides
     * the target.
     */
    private fun openBannerLink(item: CitrusBannerSection) {
        val bannerId = item.banners.getOrNull(0)?.id
        if (bannerId != null) {
            bannerAdViewModel.notifyClickImpression(bannerId)
            val link = item.banners.getOrNull(0)?.linkUrl
            // Links containing this host substring open outside the app.
            if (link?.contains("cloud.offers.shop.example") == true) {
                ExternalIntentHelper.openUrl(link)
            } else {
                // Takes the text after the last marker. Without the marker the whole link is the
                // only part and is tried as a deep link; a link ending in the marker leaves an
                // empty part, and the same happens with no link, so the banner's GTINs open a
                // product list.
                val parts = link?.split("shop.example")
                val extracted = parts?.getOrNull(parts.size - 1)
                // A one-character remainder also falls back to the product list.
                if (!extracted.isNullOrEmpty() && extracted.length > 1) {
                    openDeepLink(extracted)
                } else {
                    val productSkuList: List<String> =
                        item.banners.getOrNull(0)?.gtins ?: emptyList()
                    openProductList(productSkuList)
                }
            }
        }
    }

    private fun trackMenuSelection(tab: OrderTab) {
        // The event carries the tab name, with the deals title as its last value.
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Deals", tab.name, getString(
                    R.string.deals_title
                )
            )
        )
    }

    // Menu
    override fun onTabSelected(position: Int) {
        // The DEALS tab leaves the action null, so selecting the current tab does not navigate.
        var action: NavDirections? = null

        // Indexes the enum by tab position, so a position outside OrderTab.values() throws.
        when (OrderTab.values()[position]) {
            OrderTab.DEALS -> Unit
            OrderTab.MENU ->  action = DealsFragmentDirections.actionOrderMenu()
            OrderTab.REORDER -> action = DealsFragmentDirections.actionNoArgs()

        }
        if (action != null) {
            // Navigates only while this deals destination is current, so a tap after the screen
            // has already left it does nothing.
            findNavController().currentDestination?.takeIf {
                it.id == R.id.nav_tab_order_deals
            }?.let {
                findNavController().navigate(action)
            }
        }

        // Only the MENU tab is tracked, and the event is logged with DEALS as its tab.
        if (OrderTab.values()[position] == OrderTab.MENU) {
            trackMenuSelection(OrderTab.DEALS)
        }
    }
}
