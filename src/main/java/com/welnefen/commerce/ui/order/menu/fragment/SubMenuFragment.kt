/*
 * Shows a sub-menu screen: a list of sections loaded by SubMenuViewModel, with a search bar, menu
 * entries and banner ads that lead to a product list, a product search or a deep-linked screen.
 * onCreate passes the sub-menu code from the navigation arguments to the view model. onViewCreated
 * then builds the adapter, attaches the observers and wires the list so that visible ad URLs are
 * reported. Banner clicks and ad views go to the activity-scoped SharedViewModel as impressions,
 * and menu taps are logged as button-click events. A failed section load, like a resume without a
 * usable cart, pops the screen off the back stack.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SearchResultsBinding
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.menu.adapter.SubMenuAdapter
import com.welnefen.commerce.ui.order.menu.viewmodel.SubMenuViewModel
import com.welnefen.commerce.ui.order.plp.fragment.PlpFragmentArgs
import com.welnefen.commerce.ui.order.productsearch.fragment.BaseProductSearchFragment
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragmentArgs
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.SharedViewModel
import app.checkout.OrderModel
import deeplink.DeepLinkRoute
import app.menu.BannerAd
import app.menu.FoodSubMenu
import app.search.item.SectionSpec

/**
 * Registers itself as the adapter's click listener, so the adapter calls back into
 * onSubMenuSelected and onSimpleBannerSelected.
 */
class SubMenuFragment : BaseProductSearchFragment(), SubMenuAdapter.SubMenuClickListener {
    /**
     * Set true just before navigating to product search and reset to false each time the view is
     * created, so it gates the filter observer only between those two points.
     */
    private var suppressUpdates = false

    lateinit var subMenuAdapter: SubMenuAdapter

    private lateinit var binding: SearchResultsBinding
    override var route: String = "Menu"
    override var pageName: String = "ProductSubCategoryPage"
    override fun getTitle(): Nothing? = null

    private val menuViewModel: SubMenuViewModel by viewModels()
    private val productViewModel: SharedViewModel by activityViewModels()

    /**
     * Opens the product list by the chosen menu's code with no product filter, then logs the menu
     * title. navigateToSubMenu uses the same action with the opposite pair of arguments.
     */
    override fun onSubMenuSelected(menu: FoodSubMenu) {
        findNavController().navigate(
            AppResources.ViewIds.ACTION_SUB_MENU,
            PlpFragmentArgs(menuCode = menu.code, filterProducts = null).toBundle(),
            BaseNavFragment.navOptions
        )
        trackMenuSelection(menu.title)
    }

    /**
     * Navigates only when the mapper returns a destination for the link; otherwise the tap does
     * nothing.
     */
    override fun onSimpleBannerSelected(deepLink: String?) {
        DeepLinkMapper.mapDeepLink(DeepLinkRoute(url = deepLink ?: ""))?.let {
            OrderHelper.openDeepLink(activity as FragmentActivity, it)
        }
    }

    /**
     * A null or empty query is ignored, whereas a picked suggestion below is passed on without a
     * check.
     */
    override fun onSearchBtnClicked(query: String?) {
        if (!query.isNullOrEmpty()) {
            navigateToProductSearch(query)
        }
    }

    override fun onSearchSuggestionItemSelection(selectedText: String) {
        navigateToProductSearch(selectedText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before the observers in onViewCreated are attached, so
        // the code is already in the view model when the screen starts observing results.
        menuViewModel.subMenuCodeRequest.value =
            SuccessState(SubMenuFragmentArgs.fromBundle(requireArguments()).subMenuCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, AppResources.LayoutIds.SUB_MENU_FRAGMENT, container, false)
        return binding.root
    }

    /**
     * The scroll listener added in onViewCreated holds this view's layout manager. Removing it
     * before the view is destroyed keeps it from firing for a view that is gone.
     */
    override fun onDestroyView() {
        binding.resultsList.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val orderModel: OrderModel? = CartRepository.getInstance().result.value?.valueOrNull
        val orderFulfillmentCO: CartRepository.StoreDetails? =
            orderModel?.orderFulfillmentValue
        // The screen stays only when the session has a cart and the cart a fulfillment; otherwise
        // every resume pops it off the back stack.
        if (CartRepository.getInstance().cartId != null &&
            orderFulfillmentCO != null
        ) {
            return
        }
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioGroupFilter =
            binding.root.findViewById<RadioGroup>(AppResources.ViewIds.RADIO_GROUP)
        // The filter group from the shared results layout is hidden, since this screen offers no
        // filtering.
        radioGroupFilter.visibility = View.GONE
        subMenuAdapter = SubMenuAdapter(requireActivity()).also {
            // The adapter is rebuilt with each new view. Its banner-ad clicks go to
            // handleCitrusBannerResult rather than through the listener interface.
            it.citrusAdClickListener = { bannerAd -> handleCitrusBannerResult(bannerAd) }
        }
        subMenuAdapter.subMenuListener = this

        menuViewModel.sections.observe(viewLifecycleOwner){
            observeMenuState(it)
        }
        menuViewModel.subMenuCodeLiveData.observe(viewLifecycleOwner) {
            messageText = it
        }


        // Reporting after each completed layout covers items shown on first load or after a data
        // change, with no scroll needed. Together with the idle-scroll listener below, the same ad
        // can be reported more than once.
        val linearLayoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                trackVisibleItems(
                    subMenuAdapter.collectCitrusAdUrls(
                        findFirstVisibleItemPosition(),
                        findLastVisibleItemPosition()
                    )
                )
            }
        }
        with(binding.resultsList) {
            adapter = subMenuAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reports only once scrolling stops, not on every frame, using the visible
                    // position range from the same layout manager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibleItems(
                            subMenuAdapter.collectCitrusAdUrls(
                                linearLayoutManager.findFirstVisibleItemPosition(),
                                linearLayoutManager.findLastVisibleItemPosition()
                            )
                        )
                    }
                }
            })
        }
        // FullScreen load state using FullScreenLoadStateViewHelper tied to subMenu
        FullScreenLoadStateViewHelper.attach(
            menuViewModel.subMenu,
            viewLifecycleOwner,
            view
        )
        // With showResults = false, search results stay hidden until the filter observer below
        // sets their visibility.
        setUpSearchView(view, showResults = false)
        suppressUpdates = false
        // Filter results are applied only while suppressUpdates is false; while a product search
        // started from this screen is pending, filter events are ignored.
        productViewModel.isValidToShowSearchButton.observe(viewLifecycleOwner) { isValid ->
            if (!suppressUpdates) {
                setResultsVisible(isValid)
                suppressUpdates = false
            }
        }
    }

    /**
     * EmptyState is treated as loading and shows the progress bar, and an error leaves the screen.
     * A null or other state changes nothing.
     */
    private fun observeMenuState(state: LoadResult<List<SectionSpec>>?) {
        when (state) {
            is SuccessState -> {
                binding.loadingBar.visibility = View.GONE
                val sections = state.data
                subMenuAdapter.setSections(sections)
            }

            is EmptyState -> {
                binding.loadingBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                binding.loadingBar.visibility = View.GONE
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    /**
     * Every click on a banner with an id is counted as a click impression before any routing.
     */
    private fun handleCitrusBannerResult(bannerAd: BannerAd?) {
        bannerAd?.id?.let { productViewModel.notifyClickImpression(it) }
        val host = "cloud.offers.store.example"
        // A link containing the host constant leaves the app and opens through
        // ExternalIntentHelper.
        if (bannerAd?.linkUrl?.contains(host) == true) {
            ExternalIntentHelper.openUrl(bannerAd.linkUrl)
        } else {

            val deepLink = bannerAd?.linkUrl?.split("store.example")?.let { it.getOrNull(it.size - 1) }
            // A piece of one character or less, such as "/" from a link ending in
            // "store.example/", is not used as a deep link. It falls through to the gtins product
            // list.
            if (deepLink != null && deepLink.length > 1) {
                DeepLinkMapper.mapDeepLink(DeepLinkRoute(url = deepLink))
                    ?.let { OrderHelper.openDeepLink(activity as FragmentActivity, it) }
            } else {
                // A banner with no gtins still navigates, with an empty product filter.
                val gtins = bannerAd?.gtins ?: emptyList()
                navigateToSubMenu(gtins)
            }
        }
    }

    /**
     * Each URL collected from the adapter is reported as its own view impression; an empty list
     * reports nothing.
     */
    private fun trackVisibleItems(clickStream: List<String>) {
        clickStream.forEach { productViewModel.notifyViewImpression(it) }
    }

    private fun trackMenuSelection(menuTitle: String) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent("Menu", menuTitle, menuTitle)
        )
    }

    /**
     * Passes no menu code, so the product list is driven only by the given gtins.
     */
    private fun navigateToSubMenu(gtins: List<String>) {
        findNavController().navigate(
            AppResources.ViewIds.ACTION_SUB_MENU,
            PlpFragmentArgs(menuCode = null, filterProducts = gtins.toList().toTypedArray()).toBundle(),
            BaseNavFragment.navOptions
        )
    }

    /**
     * The source page name comes from MainActivity when that is the host activity and is empty
     * otherwise. Unlike the menu routes, this navigation passes no nav options.
     */
    private fun navigateToProductSearch(query: String) {
        suppressUpdates = true
        // Search text and suggestions are cleared before leaving, so the bar is empty when the
        // user comes back.
        clearSearch()
        hideSuggestions()
        val routeName = if (activity is MainActivity) {
            (activity as MainActivity).getCurrentPageName()
        } else {
            ""
        }
        findNavController().navigate(
            AppResources.ViewIds.ACTION_PRODUCT_SEARCH,
            ProductSearchFragmentArgs(
                navigateFrom = routeName,
                searchText = query
            ).toBundle()
        )
    }
}
