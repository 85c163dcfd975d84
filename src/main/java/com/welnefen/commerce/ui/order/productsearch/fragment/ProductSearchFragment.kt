/*
 * Runs a product search screen. A typed term, a chosen suggestion or a facet chip writes new
 * search parameters into the view model. Changes to the view model's productItems and productList
 * both lead to refreshAdapter, which sends success, error and empty states to handlers that update
 * paging, facet chips and the result list. A scroll listener asks for later pages by advancing
 * pageIndex and rewriting the parameters. Result rows call back here to open the product detail
 * flow, add to the cart directly, or show a balloon of sellable hours. The binding and adapters
 * exist only between onCreateView and onDestroyView.
 */
package com.welnefen.commerce.ui.order.productsearch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartModel2
import app.checkout.source.CheckoutSource
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FragmentProductSearchBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductModifierJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.pdp.PdpActivityArgs
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchAdapter
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchAdapter.DisplayModel
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchFacetsPanel
import com.welnefen.commerce.ui.order.productsearch.adapter.ProductSearchFacetsPanelAdapter
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.productsearch.adapter.SearchProductItem
import com.welnefen.commerce.ui.order.productsearch.repository.ProductSearchQuery
import com.welnefen.commerce.ui.order.productsearch.repository.ProductSearchRepository
import com.welnefen.commerce.ui.util.view.ListEdgeSpacingDecoration
import com.welnefen.commerce.util.CommonUtil
import com.welnefen.commerce.viewmodel.SharedViewModel
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.showAlignTop
import store.finder.Occasion
import deeplinks.DeepLinkHandler
import deeplink.DeepLinkRoute
import app.model4.MultivariantProductModel
import app.model4.ProductModel
import app.search.Breadcrumb
import app.search.FacetOption
import app.search.Pagination
import app.search.SearchQueryParams
import java.util.Currency
import java.util.Locale

/**
 * Implements DeepLinkHandler so setupViews can register this fragment with the result adapter,
 * which routes row links into onDeepLinkReceived.
 */
class ProductSearchFragment : BaseProductSearchFragment(), DeepLinkHandler {

    /**
     * Assigned in onCreateView and nulled in onDestroyView; reach it through getBinding, which
     * asserts it is non-null.
     */
    private var binding: FragmentProductSearchBinding?  = null
    private var productAdapter: ProductSearchAdapter? = null
    private var suggestionAdapter: ProductSearchFacetsPanelAdapter? = null
    private var previewAdapter: ProductTimingsAdapter? = null
    /**
     * Zero-based index of the last requested or received page; loadNextPage advances it before the
     * response arrives and updatePagination overwrites it from the response.
     */
    private var pageIndex: Int = 0
    /**
     * Total page count from the last response, defaulting to 1; loadNextPage compares against it,
     * and resetPagination leaves it untouched until a new response comes in.
     */
    private var pageCount: Int = 0
    /**
     * When true, the scroll listener stops asking for more pages.
     */
    private var lastPage: Boolean = false
    /**
     * Data from the previous success, used by handleAddSuccess when a SuccessState carries null
     * data; each success replaces it, so a null success also clears it.
     */
    private var pendingItem: DisplayModel? = null
    /**
     * Makes sure the search text passed from the home page is applied once per fragment instance,
     * even when setupViews runs again for a recreated view.
     */
    private var homeSearchApplied: Boolean = false

    private val navArgs: ProductSearchFragmentArgs by navArgs()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override var pageName: String = "SearchProductPage"
        protected set

    /**
     * Both callbacks are empty, so the search error dialog only informs the user.
     */
    private val errorDialogListener = ErrorDialogListener()

    override fun getTitle(): String = getString(R.string.product_search_title)

    /**
     * Only product detail targets are handled; any other mapped target is ignored. The product
     * opens with quantity 1 and no choice, the repository's query parameters are reset to empty
     * strings, and cmgid is logged as the search term.
     */
    override fun onDeepLinkReceived(deepLink: DeepLinkRoute, cmgid: String?) {
        when (val deepLinkTarget = DeepLinkMapper.mapDeepLink(deepLink)) {
            is DeepLinkTarget.PdpTarget -> {
                val pdpArgsState = ProductCustomizationState(deepLinkTarget.code, quantity = 1, choice = null)
                val args = PdpFragmentArgs(pdpArgsState, 1, null)
                val pdpArg = PdpActivityArgs(false, args.toBundle())
                ProductSearchRepository.getInstance().queryParams = ProductSearchQuery("", "", "")
                findNavController().navigate(R.id.pdpNavigation, pdpArg.toBundle())
                trackSearch(cmgid)
            }
            else -> Unit
        }
    }

    /**
     * The guard reads searchText from the view model, but the query sent is the live input field
     * text, requested from page "0". The current filter is cleared, so updatePagination logs the
     * first page as a plain search instead of a facet search. The initiation event is sent only
     * when the navigateFrom argument is present.
     */
    override fun onSearchBtnClicked(cmgid: String?) {
        hideKeyboard()
        hideSuggestions()
        if (!viewModel.searchText.value.isNullOrEmpty()) {
            resetPagination()
            viewModel.searchParams.value = SearchQueryParams(null, getBinding().searchInput.text.toString(), "0")
            viewModel.currentFilter.value = null
            navArgs.navigateFrom?.let {
                AnalyticsEvents.searchInitiation("User", it).send()
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, container, false)
        return getBinding().root
    }

    /**
     * Listeners and adapters are detached from the RecyclerViews before the binding is dropped, so
     * the lists keep no references to adapters whose callbacks point back at this fragment.
     */
    override fun onDestroyView() {
        binding?.resultsList?.clearOnScrollListeners()
        binding?.resultsList?.adapter = null
        binding?.chipsLayout?.adapter = null

        productAdapter = null
        suggestionAdapter = null
        previewAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        observeViewModel()
    }

    /**
     * Fills the input, runs the search, moves the cursor to the end of the text, and empties the
     * suggestion list for that text.
     */
    override fun onSearchSuggestionItemSelection(selectedText: String) {
        getBinding().searchInput.setText(selectedText)
        onSearchBtnClicked()
        getBinding().searchInput.setSelection(selectedText.length)
        updateSuggestions(emptyList(), selectedText)
    }

    /**
     * Missing values count as page 0 of 1. lastPage is true when the current page is the final
     * one: pageIndex 2 with pageCount 3 gives 3 == 2 + 1, so no further pages are requested.
     */
    private fun updatePagination(info: Pagination) {
        pageIndex = info.pageIndex ?: 0
        pageCount = info.pageCount ?: 1
        lastPage = pageCount == pageIndex + 1

        // Send facetsInSearch event with the facets info when the searching using facets
        if (pageIndex == 0 && viewModel.currentFilter.value != null) {
            (viewModel.searchText.value)?.let { searchTerm ->
                if (info.totalResults != null && info.totalResults > 0) {
                    // A null or zero total is reported as 0 results for the facet search.
                    AnalyticsEvents.facetsInSearch(
                        searchTerm,
                        viewModel.currentFilter.value ?: "",
                        info.totalResults
                    ).send()
                } else {
                    AnalyticsEvents.facetsInSearch(
                        searchTerm,
                        viewModel.currentFilter.value ?: "",
                        0
                    ).send()
                }
            }
        } else {
            // A first page with no facet filter is reported as a term search through
            // trackNoResults.
            if (pageIndex == 0) {
                trackNoResults(info)
            }
        }
    }

    /**
     * Called before every new query so the next response starts paging afresh and the scroll
     * listener is unblocked.
     */
    private fun resetPagination() {
        pageIndex = 0
        lastPage = false
    }

    private fun observeViewModel() {
        // The cart flag turns the add-to-cart progress state on the rows on or off; only an
        // explicit true counts as loading.
        CartRepository.getInstance().flagLiveData.observe(viewLifecycleOwner) { setAdapterLoading(it == true) }
        viewModel.closeRequested.observe(viewLifecycleOwner) {
            if (it) {
                activity?.onBackPressed()
            }
        }
        // Both result sources call refreshAdapter, so a change to either one re-handles the
        // current productItems state, including its success or error handling.
        viewModel.productItems.observe(viewLifecycleOwner) { refreshAdapter() }
        viewModel.loadingState.observe(viewLifecycleOwner) { setProgressVisible(it) }
        viewModel.productList.observe(viewLifecycleOwner) { refreshAdapter() }
    }

    private fun setupViews(view: View) {
        setUpSearchView(view = view)
        // The home-page term is typed into the input and searched right away, guarded by
        // homeSearchApplied.
        val searchTermFromHomePage = getSearchArgs().searchText
        if (searchTermFromHomePage != null && !homeSearchApplied) {
            homeSearchApplied = true
            getBinding().searchInput.setText(searchTermFromHomePage)
            onSearchBtnClicked()
        }
        // Row callbacks send clicks to the fragment: link clicks record click impressions,
        // customize and product clicks open product detail, the add button adds to the cart, and
        // the action button shows the hours balloon.
        val adapter = ProductSearchAdapter(view.context).apply {
            onLinkClick = ::addSearchTerm
            onCustomizeClick = ::onModifyItem
            onProductClick = ::onAddItem
            onAddToCartClick = ::addToCartFromRow
            onItemActionClick = ::showPreviewFromRow
            setDeepLinkHandler(this@ProductSearchFragment)
            onMessageLinkClick = ::navigateToCart
        }
        productAdapter = adapter
        // Choosing a facet applies its query; choosing a breadcrumb applies its removal query.
        suggestionAdapter = ProductSearchFacetsPanelAdapter(view.context).apply {
            facetSelectedListener = ::applyCategory
            facetValueSelectedListener = ::applySuggestion
        }
        val chipsLayout = getBinding().chipsLayout
        chipsLayout.adapter = suggestionAdapter
        val spacingMargin = view.resources.getDimensionPixelOffset(R.dimen.facet_spacing)
        chipsLayout.addItemDecoration(ListEdgeSpacingDecoration(spacingMargin))

        // After each layout pass, the messages in the visible position range are reported as view
        // impressions through the shared view model.
        val layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                addSearchTerms(adapter.getMessagesInRange(findFirstVisibleItemPosition(), findLastVisibleItemPosition()))
            }
        }

        val resultsList = getBinding().resultsList
        resultsList.adapter = adapter
        resultsList.layoutManager = layoutManager
        resultsList.addItemDecoration(adapter.createItemDecoration())
        resultsList.isNestedScrollingEnabled = false
        resultsList.layoutManager?.let { listLayoutManager ->
            resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward or sideways scrolls, and scrolls on the final page, never load more.
                    if (dy <= 0 || lastPage) return
                    // Request the next page once the end of the list comes into view
                    val visibleCount = listLayoutManager.childCount
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    // For example, with the first visible position at 15, 5 children attached and
                    // 20 items, 15 + 5 >= 20 triggers loadNextPage.
                    if (firstVisible + visibleCount >= adapter.itemCount) {
                        loadNextPage()
                    }
                }
            })
        }
    }

    private fun setProgressVisible(show: Boolean) {
        getBinding().progress.isVisible = show
    }

    /**
     * The flag is passed straight to the adapter as its add-to-cart progress state.
     */
    private fun setAdapterLoading(ready: Boolean) { productAdapter?.setAddToCartProgress(ready) }

    private fun showErrorDialog() {
        val title = getString(R.string.product_search_error_title)
        val msg = getString(R.string.product_search_error_message)
        val dialog = AlertDialogFragment.newInstance(msg, title, getString(R.string.button_ok), null, cancelable = true)
        dialog.setListener(errorDialogListener)
        // Shown under errorDialogTag, which handleAddError checks so that only one copy is shown
        // at a time.
        dialog.show(childFragmentManager, errorDialogTag)
    }

    private fun showLoadErrorDialog(error: LoadError) {
        // Uses the same "ERROR_DIALOG" tag as the generic cart error alert in addToCart, so either
        // dialog blocks the other while it is showing.
        if (childFragmentManager.findFragmentByTag("ERROR_DIALOG") == null) {
            LoadErrorDialogFragment.newInstance(error).show(childFragmentManager, "ERROR_DIALOG")
        }
    }

    /**
     * Shown only when CartDisplayLogic reports the order limit is reached and a message exists; a
     * null message shows nothing.
     */
    private fun showWarningDialog(message: String?, limit: CartModel2) {
        if (CartDisplayLogic.isMaxLimit(limit) ) {
            val dialog = message?.let {
                AlertDialogFragment.newInstance(
                    message = it,
                    title = appResources.getString(R.string.cart_add_item_failure_header),
                    positiveButtonText = appResources.getString(R.string.cart_view),
                    negativeButtonText = appResources.getString(R.string.cart_keep_shopping)
                )
            }
            dialog?.setListener(alertListener)
            dialog?.show(childFragmentManager, "WARNING_DIALOG")
        }
    }

    private class ErrorDialogListener: AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {
        }
        override fun onNegativeClick() {
        }
    }

    /**
     * Hours are chosen by fulfillment: any occasion other than Carryout, including no store
     * session at all, uses delivery hours; Carryout with carry-out type "CURBSIDE" uses curbside
     * hours; any other Carryout uses in-store hours.
     */
    private fun showPreviewBalloon(item: SearchProductItem) {
        val store = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue
        val type = store?.occasion
        val orderType = store?.carryOutType
        val scheduling = when {
            type != Occasion.Carryout -> item.availability?.sellableHoursDelivery
            orderType == "CURBSIDE" -> item.availability?.sellableHoursCurbside
            else -> item.availability?.sellableHoursInStore
        }
        // A new adapter replaces the field on every call, so only the latest balloon's list is
        // referenced.
        previewAdapter = ProductTimingsAdapter(requireContext())
        val arrowPosition = ProductTimingsAdapter.arrowPosition(item.anchorView)
        // The balloon is tied to the view lifecycle owner, so it does not outlive the fragment's
        // view.
        val preview = Balloon.Builder(requireContext())
            .setLayout(R.layout.timings_popup_message)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPosition(arrowPosition)
            .setCornerRadius(4f)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timings_balloon_background))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        val recyclerView: RecyclerView = preview.getContentView().findViewById(R.id.rvTimingLabel)
        recyclerView.adapter = previewAdapter
        previewAdapter?.setTimings(scheduling)
        // Without an anchor view, the balloon is built but never shown.
        item.anchorView?.let {
            it.showAlignTop(preview)
        }
    }

    private fun addSearchTerms(messages: List<String>) {
        messages.forEach {
            sharedViewModel.notifyViewImpression(it)
        }
    }

    private fun trackPageView() {
        // The label depends on the cart flag: "proceed to checkout" when it is true, "start
        // shopping" otherwise.
        val pageTitle = if (CartRepository.getInstance().flagLiveData.value == true)
            getString(R.string.analytics_proceed_to_checkout)
        else
            getString(R.string.analytics_start_shopping)
        AnalyticsTracker.logEvent(ButtonClickEvent("PLP", pageTitle) )
    }

    /**
     * Logs the result count with "NA", or 0 with the literal " No Result Found" when the total is
     * null or zero; nothing is sent without a search term.
     */
    private fun trackNoResults(info: Pagination) {
        (viewModel.searchText.value)?.let { term ->
            if (info.totalResults != null && info.totalResults > 0) {
                AnalyticsEvents.searchTerms(term, info.totalResults, "NA").send()
            } else {
                AnalyticsEvents.searchTerms(term, 0, " No Result Found").send()
            }
        }
    }

    private fun trackSearch(term: String?) {
        AnalyticsTracker.logEvent(ButtonClickEvent("Product Search", term, term) )
    }

    private fun addSearchTerm(term: String) {
        sharedViewModel.notifyClickImpression(term)
    }

    private fun getSearchArgs() : ProductSearchFragmentArgs {
        return navArgs
    }

    // Codes of the product's other required modifiers
    private fun collectModifierNames(product: ProductModel, modifierCode: String?): List<String> {
        val modifiers = product.modifiers
        if (modifiers.isNotEmpty()) {
            return modifiers.asSequence()
                .filter { it.required && it.modifierCode != modifierCode }
                .map { it.modifierCode }
                .toList()
        }
        return emptyList()
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FragmentProductSearchBinding = binding!!

    private fun navigateToDeepLink(payload: DisplayModel) {
        // When no absolute URL can be built, nothing happens and the search stays as it is. When a
        // URL is built, the search is cleared even if the URL maps to no deep-link target.
        CommonUtil.buildAbsoluteUrl(payload.redirectUrl, viewModel.categories.value?.valueOrNull)?.let { url ->
            DeepLinkMapper.mapDeepLink(DeepLinkRoute(url))?.let { target ->
                OrderHelper.openDeepLink(requireActivity(), target  )
            }
            viewModel.clearSearch()
        }
    }

    /**
     * Loading stops in every case. Errors whose detail equals NO_TRIGGER_MESSAGE are silent. Other
     * errors show at most one dialog and log the message, taking the cause's localized message
     * first, then the detail, then "Unknown Error".
     */
    private fun handleAddError(error: ErrorResult<DisplayModel>) {
        viewModel.loadingState.value = false
        if (error.error.detail != ProductSearchRepository.NO_TRIGGER_MESSAGE) {
            if (childFragmentManager.findFragmentByTag(errorDialogTag) == null) showErrorDialog()
            viewModel.searchText.value?.let { term ->
                val errorMessage = error.error.cause?.localizedMessage ?: error.error.detail ?: "Unknown Error"
                AnalyticsEvents.searchTerms(term, 0,errorMessage).send()
            }
        }
    }

    private fun handleAddSuccess(success: SuccessState<DisplayModel>) {
        // A success with null data falls back to the previous success's data, so the list keeps
        // showing those results.
        val data = success.data ?: pendingItem
        data?.let { item ->
            if (!isCloseRequested()) {
                navigateToDeepLink(item)
            }
            // Paging is updated first, then the facet panel and the result list are rebound from
            // the same display model.
            updatePagination(item.pagination)

            suggestionAdapter?.bind(ProductSearchFacetsPanel.DisplayModel(item.currentFilter, item.facets, item.breadcrumbs))
            productAdapter?.applyDisplayModel(item)
        }
        pendingItem = success.data
        viewModel.loadingState.value = false
    }

    private fun isCloseRequested(): Boolean = viewModel.closeRequested.value ?: false

    /**
     * Index 1 marks the repository's loading-slots flag as a one-shot true; both row callbacks
     * pass 1. The product code and description are saved as the repository's query parameters
     * before navigating.
     */
    private fun navigateToProductDetail(productCode: String, description: String?, choice: String?, quantity: Int, index: Int) {
        if (index == 1)
            ProductSearchRepository.getInstance().isLoadingSlots = OneShot(true)


        val state = ProductCustomizationState(
            productCode = productCode,
            variantCode = description,
            quantity = quantity,
            choice = ChoiceResponse(choice)
        )

        val args = PdpFragmentArgs(state, index, Bundle().apply {putString("category", "")})
        ProductSearchRepository.getInstance().queryParams = ProductSearchQuery(productCode, "", description?:"")
        val pdpArg = PdpActivityArgs(false, args.toBundle())
        findNavController().navigate(R.id.pdpNavigation, pdpArg.toBundle())
    }

    /**
     * For example, with pageIndex 0 and pageCount 3, pageIndex becomes 1 and the parameters are
     * rewritten with page "1". A facets query is reused when present, otherwise the plain query is
     * passed in its place. Analytics gets the one-based page number 2. If no parameters exist yet,
     * the index still advances but no request is written.
     */
    private fun loadNextPage() {
        var pageNumber = pageIndex
        if (pageCount > pageNumber+1) {
            pageIndex = ++pageNumber // pageIndex + 1
            viewModel.searchParams.value?.let { params ->
                params.facetsQuery?.let { currentQuery ->
                    viewModel.searchParams.value =
                        SearchQueryParams(currentQuery, null, pageIndex.toString())
                } ?: run {
                    viewModel.searchParams.value =
                        SearchQueryParams(params.query, null, pageIndex.toString())
                }
            }

            viewModel.searchText.value?.let { term ->
                AnalyticsEvents.searchLazyLoading(
                    term,
                    viewModel.currentFilter.value ?: "NA",
                    pageIndex + 1
                ).send()
            }
        }
    }

    /**
     * Does nothing while the cart result is empty or when the row's product is not among the view
     * model's items. A signed-in user with a known store adds the item directly. Otherwise the
     * product code and variant group are saved as the repository's query parameters, and the store
     * and occasion selection opens.
     */
    private fun addToCart(item: SearchProductItem) {
        if (CartRepository.getInstance().result.value is EmptyState<*>) return
        val store = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo
        val product = viewModel.items.firstOrNull { it.code == item.productCode } ?: return
        val variant = if (product is MultivariantProductModel) product.variantGroupName else ""
        val repo = CartRepository
        if (CartRepository.getInstance().isSignedIn() && store!=null) {
            // No modifiers are sent; the codes of the product's required modifiers are passed
            // alongside.
            val mods = emptyList<UpdateCartProductModifierJson>()
            val json = CartConverter.buildUpdateCartEntry(
                item.productCode,
                item.quantity,
                store.identifier.code,
                false,
                CheckoutSource.NONE.value,
                mods,
                collectModifierNames(product, null)
            )

            val storeSession = CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue
            // The add-to-cart analytics event is built only when a fulfillment session exists, and
            // it is sent right after the request starts.
            val productExtras = storeSession?.let {
                AnalyticsEvents.addToCart(
                    it.occasion,
                    it.carryOutType == "CURBSIDE",
                    AccountRepository.getInstance().isLoggedIn,
                    toProductAnalytics(item),
                    item.quantity
                )
            }

            val cartAddAddedEvent = storeSession?.let {
                AddToCartEventModel(json.product.code, product.name, item.quantity,
                    item.price?.toDouble() ?: 0.0, Currency.getInstance(Locale.US).toString(),
                    it.occasion.name
                )
            }
            val sfmcCartParam = SfmcCartParam(product.name, item.quantity, item.price?.toDouble() ?: 0.0, json.product.code)

            val result = CartRepository.getInstance().addToCart(json)
            productExtras?.send()
            val owner = observerLifecycleOwner
            // The observer watches both the request LiveData and the owner's lifecycle. finish
            // clears the row's spinner and detaches both registrations, so the observer handles at
            // most one outcome.
            val observer = object : Observer<LoadResult<Unit>>, LifecycleObserver {
                private fun finish() {
                    productAdapter?.setItemAddingToCart(item.productCode, false)
                    result.removeObserver(this)
                    owner.lifecycle.removeObserver(this)
                }

                // EmptyState means the request is still running and shows the row spinner; any
                // other state ends observation.
                override fun onChanged(status: LoadResult<Unit>) {
                    if (status is EmptyState) {
                        productAdapter?.setItemAddingToCart(item.productCode, true)
                    } else {
                        finish()
                    }
                    // On success, the refreshed cart model may bring a max-limit warning and,
                    // separately, a non-blank generic error message, which is shown in an OK-only
                    // alert.
                    if (status is SuccessState) {
                        val limit = CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue
                        if (limit != null) {
                            showWarningDialog(limit.orderLimitData?.message, limit)
                            val errorMessage = limit.genericErrorMessage?.takeUnless { it.isBlank() }
                            if (errorMessage != null) {
                                AlertDialogFragment.newInstance(
                                    message = errorMessage,
                                    positiveButtonText = appResources.getString(R.string.button_ok)
                                ).show(childFragmentManager, "ERROR_DIALOG")
                            }
                        }
                    } else if (status is ErrorResult) {
                        showLoadErrorDialog(status.error)
                    }
                }

                // Stopping the owner detaches the observer, so a result that arrives after stop is
                // never handled and the spinner is cleared at once.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    finish()
                }
            }
            // Registered with both the LiveData and the lifecycle, so either the first settled
            // result or ON_STOP ends observation.
            result.observe(owner, observer)
            owner.lifecycle.addObserver(observer)
            trackPageView()
        } else {
            ProductSearchRepository.getInstance().queryParams = ProductSearchQuery(item.productCode, "", variant)
            findNavController().navigate(R.id.select_store_occasion_activity, SelectStoreOccasionActivityArgs(null, null, 0).toBundle())
            trackPageView()
        }
    }

    private fun addToCartFromRow(item: SearchProductItem) = addToCart(item)

    private fun showPreviewFromRow(item: SearchProductItem) = showPreviewBalloon(item)

    private fun navigateToCart() { findNavController().navigate(R.id.cartNavigation) }

    private fun onModifyItem(model: SearchProductItem) {
        navigateToProductDetail(model.productCode, null, null, model.quantity,1)
    }

    private fun onAddItem(model: SearchProductItem) {
        navigateToProductDetail(model.productCode, null, null, model.quantity,1)
    }

    /**
     * The facet label becomes the current filter, so updatePagination reports a facet search. The
     * facet's current query, or an empty string, is requested from page "0".
     */
    private fun applyCategory(category: FacetOption) {
        resetPagination()
        viewModel.currentFilter.value = category.label
        viewModel.searchParams.value = SearchQueryParams(category.query.currentQuery?.value ?: "", null, "0")
    }

    /**
     * Applies the breadcrumb's removal query from page "0" and clears the filter, so the next
     * first page is reported as a plain term search.
     */
    private fun applySuggestion(category: Breadcrumb) {
        resetPagination()
        viewModel.searchParams.value = SearchQueryParams(category.removeQuery.currentQuery?.value ?: "", null, "0")
        viewModel.currentFilter.value = null
    }

    /**
     * Carousel sections are refreshed before the result state is handled. EmptyState switches the
     * progress indicator on, and any other state is ignored.
     */
    private fun refreshAdapter() {
        val resultState = viewModel.productItems.value
        val categories = viewModel.productList.value
        categories?.let { productAdapter?.setCarouselSections(categories) }

        when (resultState) {
            is SuccessState -> handleAddSuccess(resultState)
            is ErrorResult -> handleAddError(resultState)
            is EmptyState -> viewModel.loadingState.value = true
            else -> {}
        }
    }

    companion object {
        /**
         * Kept separate from "ERROR_DIALOG", so the search error dialog and the load error dialog
         * are deduplicated independently.
         */
        private const val errorDialogTag = "errorDialog"
    }
}
