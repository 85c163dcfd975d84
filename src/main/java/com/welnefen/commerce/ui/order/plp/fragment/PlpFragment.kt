/*
 * Shows a product list page for one menu category or for a fixed set of product codes. Nav args
 * seed the shared product view model in onCreate, the list is built in onCreateView, observers are
 * wired in onViewCreated, and adapter item states are written back to the view model in onStop and
 * onDestroyView so a rebuilt list can restore them. Banner view and click impressions go to the
 * activity-scoped cart view model. Adding a product posts a cart entry when the cart already has
 * store info, or else records a menu selection and routes to store and occasion selection. While
 * delivery is the chosen occasion, a matching menu model can raise a switch-to-pickup dialog.
 */
package com.welnefen.commerce.ui.order.plp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.item.CitrusBannerSection
import app.cart.CartModel2
import app.checkout.source.CheckoutSource
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.base.BasePlpFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.CartDisplayLogic
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductModifierJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.menu.repository.ProductMenuSelection
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.pdp.PdpActivityArgs
import com.welnefen.commerce.ui.order.pdp.fragment.PdpFragmentArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.order.plp.adapter.PlpAdapter
import com.welnefen.commerce.ui.order.plp.adapter.ProductListItem
import com.welnefen.commerce.ui.order.plp.adapter.ProductTimingsAdapter
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragmentArgs
import com.welnefen.commerce.util.ExternalIntentHelper
import com.welnefen.commerce.viewmodel.SharedViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignTop
import java.util.Currency
import java.util.Locale
import store.finder.Occasion
import app.model4.FilteredAndPlpParams
import app.model4.MultivariantProductModel
import app.model4.PlpMenuModel
import app.model4.ProductModel

/**
 * Relies on BasePlpFragment for productViewModel, adapterHolder, observerLifecycleOwner, the
 * search helpers and messageText. adapterHolder is set only between onCreateView and
 * onDestroyView, so every use here goes through a null check.
 */
@Instrumented
class PlpFragment : BasePlpFragment() {

    /**
     * Set when the switch-to-pickup dialog is shown and cleared only by its positive button, so
     * handleDeliveryAlert never stacks a second copy.
     */
    private var alertShowing = false
    /**
     * Set by navigateToProductSearch and reset in onViewCreated; while it is true, the
     * search-button observer skips setResultsVisible.
     */
    private var searchPending = false

    /**
     * Kept so onDestroyView can detach this same listener instance before the view is dropped.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val navArgs: PlpFragmentArgs by navArgs()

    /**
     * Activity-scoped, so occasion state, search-button validity and impression notifications are
     * shared with other fragments of the activity.
     */
    private val cartViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. A missing filter becomes an empty list and a missing menu
        // code becomes an empty string, so a category page carries no filter and a banner-driven
        // page (menuCode null) carries only its product codes.
        productViewModel.adRequest
            .value = FilteredAndPlpParams(
            navArgs.filterProducts?.asList() ?: emptyList(),
            navArgs.menuCode ?: ""
        )
        // categoryId is later read through string templates, and keeping it non-null here stops
        // the text "null" from reaching menu selections and PDP args.
        productViewModel.categoryId.value = navArgs.menuCode ?: ""
    }

    /**
     * Inflates the product list layout and wires up its adapter, layout manager and scroll listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.menu_fragment, container, false)
        // The holder is stored in adapterHolder only after the adapter, decoration and layout
        // manager are attached.
        val holder = BasePlpFragment.PlpViewHolder(v)
        // This page has no use for the optional view.
        holder.optionalView?.visibility = View.GONE

        // The adapter receives the item states last saved to the view model, so selections survive
        // view recreation.
        val plpAdapter = PlpAdapter(
            v.context,
            productViewModel.selectedItem
        )

        // A product-name click sends a click impression for the id the adapter passes.
        plpAdapter.productNameListener = { bannerId -> addSelectedProduct(bannerId) }

        plpAdapter.citrusBannerClickListener = { citrusBannerSection -> handleCitrusBanner(citrusBannerSection) }

        holder.adapter = plpAdapter
        // The fragment itself is the adapter listener, which routes adapter callbacks to the
        // overrides below.
        holder.adapter.listener = this

        val linearLayoutManager =
            object : LinearLayoutManager(v.context) {
                // This also fires after the first layout, so banners already visible without
                // scrolling are reported; the scroll listener alone would miss them.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Show visible banners to track impression event.
                    addProductCodes(
                        holder.adapter.getVisibleBannerIds(
                            findFirstVisibleItemPosition(),
                            findLastVisibleItemPosition()
                        )
                    )
                }
            }

        holder.recyclerView.adapter = holder.adapter
        holder.recyclerView.addItemDecoration(holder.adapter.createItemDecoration())
        holder.recyclerView.layoutManager = linearLayoutManager

        // Tracks the banners that become visible while scrolling.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                addProductCodes(
                    holder.adapter.getVisibleBannerIds(
                        linearLayoutManager.findFirstVisibleItemPosition(),
                        linearLayoutManager.findLastVisibleItemPosition()
                    )
                )
            }
        }

        // The listener is assigned just above, so the non-null assertion cannot fail here.
        holder.recyclerView.addOnScrollListener(scrollListener!!)
        adapterHolder = holder

        // Full-screen loading and error states follow adResults for the life of this view.
        FullScreenLoadStateViewHelper.attach(
            liveData = productViewModel.adResults,
            lifecycleOwner = viewLifecycleOwner,
            rootLayoutAncestor = v,
            navController = findNavController()
        )

        return v
    }

    override fun onDestroyView() {
        // The listener is detached before super.onDestroyView while the recycler view is still
        // reachable through the holder.
        val listener = scrollListener
        if (listener != null) adapterHolder?.recyclerView?.removeOnScrollListener(listener)
        scrollListener = null

        // Both dialogs hold listeners that call into this fragment. Clearing the listeners and
        // dismissing with state loss allowed stops them from firing against a destroyed view or
        // failing after state is saved.
        val errorDialog = childFragmentManager.findFragmentByTag(errorDialogTag) as? AlertDialogFragment
        errorDialog?.apply {
            setListener(null)
            dismissAllowingStateLoss()
        }

        val warningDialog =
            childFragmentManager.findFragmentByTag("WARNING_DIALOG") as? AlertDialogFragment
        warningDialog?.apply {
            setListener(null)
            dismissAllowingStateLoss()
        }

        // Item states are read after super.onDestroyView but before adapterHolder is cleared,
        // because the holder is the only route to the adapter.
        super.onDestroyView()

        // Save the exact state of the items for later restoration
        adapterHolder?.also { holder ->
            productViewModel.selectedItem = holder.adapter.getItemStates()
        }

        adapterHolder = null
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so returning to the page under delivery can raise the
        // switch-to-pickup dialog while alertShowing is false.
        if (cartViewModel.adState.value == Occasion.Delivery) {
            handleDeliveryAlert(productViewModel.adResults.value?.valueOrNull)
        }

        // A cart without store info makes the page pop itself off the back stack.
        val storeInfo = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo
        if (storeInfo != null) {
            return
        }

        findNavController().popBackStack()
    }

    /**
     * Saving here too covers a stop that does not destroy the view, such as moving to the
     * background.
     */
    override fun onStop() {
        super.onStop()

        // Save the exact state of the items for later restoration
        adapterHolder?.also { holder ->
            productViewModel.selectedItem = holder.adapter.getItemStates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each successful sections update rebuilds the list through updateProductList.
        productViewModel.sections
            .observe(viewLifecycleOwner) { status ->
                if (status is SuccessState<*>) updateProductList()
            }

        productViewModel
            .adResults
            .observe(viewLifecycleOwner) { status ->
                if (status is SuccessState) {
                    // A success carrying null data pops the page. Non-null data sends a
                    // view-item-list event, which LiveData also redelivers whenever the view is
                    // recreated.
                    val data = status.data
                    if (data == null) {
                        findNavController().popBackStack()
                    }
                    data?.let {
                        AnalyticsEvents.viewItemList(it.menuCode, it.analyticsProducts)
                            .send()
                    }
                }
            }

        // searchPending is reset after the search view is set up, so a page reached by going back
        // from search shows its results again.
        setUpSearchView(view, false)
        searchPending = false

        // The results are made visible to match search-button validity only when no search
        // navigation is in progress.
        cartViewModel.isValidToShowSearchButton.observe(viewLifecycleOwner) { validate ->
            if (!searchPending) {
                setResultsVisible(validate)
                searchPending = false
            }
        }
    }

    override fun onSearchSuggestionItemSelection(selectedText: String) {
        navigateToProductSearch(selectedText)
    }

    /**
     * The dialog needs a non-empty deep link, a bannerImageUrl equal to the literal below, and a
     * deep link that splits on the separator into exactly two parts. For example "A___B" gives the
     * title A and the message B.
     */
    private fun handleDeliveryAlert(menuModel: PlpMenuModel?) {
        menuModel?.also { model ->
            if (!model.deepLinkUrl.isNullOrEmpty() && model.bannerImageUrl == "300053") {
                val list = model.deepLinkUrl.split("___")
                // alertShowing keeps a second dialog from opening while one is up.
                if (list.isNotEmpty() && list.size == 2 && !alertShowing) {
                    showSwitchToPickupDialog(list[1], list[0], model.subtitle)
                }
            }
        }
    }

    /**
     * Only the first banner is used, and only when it has an id. The click impression is sent
     * first, then its link picks the route.
     */
    private fun handleCitrusBanner(section: CitrusBannerSection) {
        section.banners.getOrNull(0)?.id?.let { bannerId ->
            cartViewModel.notifyClickImpression(bannerId)

            val campaignUrl = section.banners.getOrNull(0)?.linkUrl
            // Links containing this substring open outside the app, and handling ends there.
            if (campaignUrl != null && campaignUrl.contains("cloud.offers.shop.example")) {
                ExternalIntentHelper.openUrl(url = campaignUrl)
                return
            }

            // The text after the last "shop.example" is taken as a category id:
            // "x/shop.example/12" gives "/12", which is longer than one character and goes to
            // onLoadFailed. A link without the substring splits into itself, so any such link
            // longer than one character also takes this route.
            val urls = campaignUrl?.split("shop.example")
            val categoryId = urls?.getOrNull(urls.size - 1)
            if (!categoryId.isNullOrEmpty() && categoryId.length > 1) {
                onLoadFailed(categoryId)
                return
            }

            // Only a null link or one leaving at most one character reaches this step. Null gtins
            // give an empty list.
            val productIds = section.banners.getOrNull(0)?.gtins.orEmpty()
            navigateToProductList(productIds)
        }
    }

    private fun navigateToProductList(productIds: List<String>) {
        // Duplicate codes are dropped before they become the new page's filter. menuCode stays
        // null, so the new instance stores an empty category id.
        val args = PlpFragmentArgs(
            menuCode = null,
            filterProducts = productIds.distinct().toTypedArray()
        ).toBundle()
        // Pushes a new instance of this same destination with the given codes.
        findNavController().navigate(
            R.id.plp_fragment,
            args,
            BaseNavFragment.navOptions
        )
    }

    override fun onProductAdded(product: ProductListItem) {
        val session = CartRepository.instance

        // Nothing happens while the cart result is in its empty state.
        if (session.result.value is EmptyState<*>) return

        val storeInfo = session.result.value?.valueOrNull?.orderFulfillmentValue?.storeInfo

        // The added product must be found by code among the current ad results; otherwise the call
        // ends silently.
        val item = productViewModel.adResults.value?.valueOrNull?.products
            ?.firstOrNull { it.code == product.productCode }
            ?: return

        // Only a multivariant product contributes a group name, which serves as the fallback
        // subtitle when routing to occasion selection.
        val sectionGroupName = if (item is MultivariantProductModel) item.variantGroupName else ""

        // With a store already chosen, the item goes straight into the cart. Without one, the code
        // after this block records a menu selection and asks for a store first.
        if (storeInfo != null) {
            // The product's imageUrl becomes the single added-modifier entry, and
            // collectModifierIds excludes that same value from the removed list.
            val modifierImgUrl = product.imageUrl?.let {
                listOf(UpdateCartProductModifierJson(it, null))
            } ?: emptyList()
            // The subtitle, when present, is sent as the cart code instead of the product code.
            val cartProductList = CartConverter.buildUpdateCartEntry(
                code = product.subtitle ?: product.productCode,
                quantity = product.quantity,
                storeCode = storeInfo.identifier.code,
                isChangeExisting = false,
                crossSellType = CheckoutSource.NONE.value,
                addedModifiers = modifierImgUrl,
                removedModifiers = collectModifierIds(item, product.imageUrl)
            )

            val order = session.result.value?.valueOrNull

            // Built only when an order exists; curbside is recognised from the carry-out type.
            val citrusEventModel = order?.let {
                AnalyticsEvents.addToCart(
                    occasion = it.orderFulfillmentValue.occasion,
                    isCurbside = it.orderFulfillmentValue.carryOutType == "CURBSIDE",
                    isSignedIn = AccountRepository.getInstance().isLoggedIn,
                    product = buildProductEvent(product),
                    quantity = product.quantity
                )
            }

            val addToCartEventModel = order?.let {
                AddToCartEventModel(
                    cartProductList.product.code,
                    item.name,
                    product.quantity,
                    product.price?.toDouble() ?: 0.0,
                    Currency.getInstance(Locale.US).toString(),
                    it.orderFulfillmentValue.occasion.name
                )
            }

            val sfmcCartParam = SfmcCartParam(
                item.name,
                product.quantity,
                product.price?.toDouble() ?: 0.0,
                cartProductList.product.code
            )

            // The cart call takes the entry; the add-to-cart event goes out with it.
            val cartResult = session.addToCart(cartProductList)
            // Sent as soon as the request starts, without waiting for the cart result.
            citrusEventModel?.send()

            // One object serves as both result observer and lifecycle observer, so it can unhook
            // itself from both, either when the result settles or when the owner stops.
            val owner = observerLifecycleOwner
            val observer = object : Observer<LoadResult<Unit>>, LifecycleObserver {

                // Clears the product's selection flag, then removes this object from the result
                // LiveData and from the owner's lifecycle.
                private fun release() {
                    adapterHolder?.adapter?.updateProductSelection(product.productCode, false)
                    cartResult.removeObserver(this)
                    owner.lifecycle.removeObserver(this)
                }

                override fun onChanged(status: LoadResult<Unit>) {
                    // EmptyState counts as in flight and marks the product selected. Any other
                    // status releases the watch before it is handled, so success and error are
                    // each handled at most once.
                    if (status is EmptyState<*>) {
                        adapterHolder?.adapter?.updateProductSelection(
                            product.productCode,
                            true
                        )
                    } else {
                        release()
                    }

                    when (status) {
                        is SuccessState<*> -> {
                            // On success the cart model is read back from the repository rather
                            // than from the status, to check the order limit and any generic
                            // error.
                            CartRepository.instance.result.value
                                ?.valueOrNull
                                ?.cartModelValue?.run {
                                    showWarningForProduct(
                                        message = orderLimitData?.message,
                                        modelV2 = this
                                    )

                                    // A non-blank generic error opens an OK dialog under the error
                                    // tag.
                                    genericErrorMessage
                                        ?.takeIf { it.isNotBlank() }
                                        ?.also {
                                            AlertDialogFragment.newInstance(
                                                message = it,
                                                positiveButtonText = appResources.getString(R.string.dialog_ok)
                                            ).show(childFragmentManager, errorDialogTag)
                                        }
                                }
                        }

                        is ErrorResult<*> -> showLoadErrorDialog(status.error)
                        else -> {}
                    }
                }

                // Runs on the owner's ON_STOP and ends the watch even if no result arrived; the
                // selection flag is cleared either way.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() = release()
            }

            // If a value is already present, it is delivered once the owner is at least started.
            cartResult.observe(owner, observer)
            owner.lifecycle.addObserver(observer)

            trackServiceMode()
            return
        }

        // onCreate always sets categoryId, so this is the menu code or an empty string.
        val categoryCode = "${productViewModel.categoryId.value}"
        MenuRepository.getInstance().menuPreferences =
            ProductMenuSelection(product.productCode, categoryCode, product.subtitle ?: sectionGroupName)
        // Opens store and occasion selection with no preset occasion.
        findNavController().navigate(R.id.select_store_occasion_activity, SelectStoreOccasionActivityArgs(null, null, 0).toBundle())
        trackServiceMode()
    }

    /**
     * Builds a dialog only when the cart is at its maximum and a message exists; its buttons
     * report to alertListener.
     */
    private fun showWarningForProduct(message: String?, modelV2: CartModel2) {
        val alertDialog =
            if (CartDisplayLogic.isMaxLimit(modelV2) && message != null) {
                AlertDialogFragment.newInstance(
                    message = message,
                    title = appResources.getString(R.string.order_limit_title),
                    positiveButtonText = appResources.getString(R.string.order_limit_positive),
                    negativeButtonText = appResources.getString(R.string.order_limit_negative)
                )
            } else {
                null
            }

        alertDialog?.also {
            it.setListener(alertListener)
            it.show(childFragmentManager, "WARNING_DIALOG")
        }
    }

    /**
     * Shows a popup of the product's sellable hours above its row, choosing which hours to show
     * from the current occasion and carry-out type.
     */
    override fun onProductRemoved(product: ProductListItem) {
        val orderFulfillment = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue

        val status = orderFulfillment?.occasion
        val serviceMode = orderFulfillment?.carryOutType

        // Carryout uses curbside or in-store hours, depending on the service mode. Any other
        // occasion, including no order at all, uses delivery hours.
        val scheduledTimings =
            if (status == Occasion.Carryout) {
                if (serviceMode == "CURBSIDE") product
                    .availability?.sellableHoursCurbside
                else product.availability?.sellableHoursInStore
            } else {
                product.availability?.sellableHoursDelivery
            }

        // A fresh timings adapter replaces the holder's adapter on each call, and that adapter is
        // the one bound to the popup list.
        adapterHolder?.also { it.productTimingsAdapter = ProductTimingsAdapter(requireContext()) }

        // Tied to the view lifecycle, so the popup goes away with the view.
        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.timings_popup_message)
            .setArrowSize(15)
            .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            .setArrowPosition(ProductTimingsAdapter.arrowPosition(product.itemView))
            .setCornerRadius(4.0f)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.warningTextColor))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        val recyclerView = balloon.getContentView().findViewById<RecyclerView>(R.id.rvTimingLabel)
        recyclerView.adapter = adapterHolder?.productTimingsAdapter
        // Null timings are passed through unchanged.
        adapterHolder?.productTimingsAdapter?.setTimings(scheduledTimings)

        // Without an item view, no popup is shown.
        product.itemView?.showAlignTop(balloon)
    }

    override fun navigateToProduct(
        menuTitle: String,
        productCode: String,
        variantCode: String?,
        choiceCode: String?,
        quantity: Int,
        entryPoint: Int
    ) {
        // Only entry point 1 arms a one-shot delivery flag before the product page opens.
        if (entryPoint == 1) MenuRepository.getInstance().deliveryFlag =
            OneShot(true)
        val args = ProductCustomizationState(
            productCode,
            variantCode,
            quantity,
            ChoiceResponse(choiceCode)
        )

        val menuCode = "${productViewModel.categoryId.value}"

        // The category travels as an extra bundle inside the PDP args, which are then wrapped in
        // the activity args.
        val bundle = Bundle().apply { putString("category", menuCode) }.run {
            PdpFragmentArgs(args, entryPoint, this)
                .toBundle()
        }

        // Recorded as the current menu selection, with an empty variant when none is given.
        MenuRepository.getInstance().menuPreferences =
            ProductMenuSelection(productCode, menuCode, variantCode ?: "")

        PdpActivityArgs(false, bundle)
            .toBundle()
            .also { findNavController().navigate(R.id.pdp_activity, it) }
    }

    override fun onSearchBtnClicked(text: String?) {
        // Null or empty text is ignored.
        if (!text.isNullOrEmpty()) navigateToProductSearch(text)
    }

    private fun addSelectedProduct(selectedProductCode: String) {
        cartViewModel.notifyClickImpression(selectedProductCode)
    }

    private fun addProductCodes(productCodes: List<String>) {
        // Sends one view impression per code, with no de-duplication, so codes on screen across
        // several layouts or scrolls are reported again each time.
        productCodes.forEach { cartViewModel.notifyViewImpression(it) }
    }

    /**
     * Returns the codes of required modifiers, skipping the one equal to excludedModifierCode. For
     * example, required A and B with B excluded gives [A]; no required modifiers gives an empty
     * list.
     */
    private fun collectModifierIds(
        item: ProductModel,
        excludedModifierCode: String?
    ): List<String> =
        item.modifiers.takeIf { it.isNotEmpty() }?.asSequence()?.filter { it.required && it.modifierCode != excludedModifierCode }
            ?.map { it.modifierCode }?.toList() ?: emptyList()

    private fun trackAnalyticsEvent(code: String, value: String) {
        AnalyticsEvents.emptyCategory(code, value).send()
    }

    private fun showSwitchToPickupDialog(
        url: String,
        buttonText: String,
        deliveryImageUrl: String?
    ) {
        // Raised before showing, so a resume or list update meanwhile does not open a second
        // dialog.
        alertShowing = true
        // Created non-cancelable, so one of the two buttons decides the outcome.
        val dialogFragment = AlertDialogFragment.newInstance(
            message = url,
            title = buttonText,
            positiveButtonText = getString(R.string.switch_to_pickup),
            negativeButtonText = getString(R.string.back_to_menu),
            cancelable = false,
        )
        dialogFragment.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                // Do nothing.
            }

            // Reports the event, closes the dialog, clears alertShowing, then opens occasion
            // selection preset to Carryout.
            override fun onPositiveClick() {
                SelectStoreOccasionActivityArgs("Carryout", null, 0)
                    .toBundle()
                    .also {
                        trackAnalyticsEvent(switchToPickupTag, deliveryImageUrl ?: "")
                        dialogFragment.dismiss()
                        alertShowing = false
                        findNavController().navigate(R.id.select_store_occasion_activity, it)
                    }
            }

            // Pops back to the menu fragment, keeping it. alertShowing stays true, so this
            // instance does not raise the dialog again.
            override fun onNegativeClick() {
                trackAnalyticsEvent(backToMenuTag, deliveryImageUrl ?: "")
                dialogFragment.dismiss()
                findNavController().popBackStack(R.id.menu_fragment, false)
            }
        })
        // Shown under the error tag, so showLoadErrorDialog will not stack a load-error dialog on
        // it and onDestroyView dismisses it.
        dialogFragment.show(childFragmentManager, errorDialogTag)
    }

    private fun showLoadErrorDialog(error: LoadError) {
        // At most one dialog under the error tag at a time; later errors are dropped while one is
        // shown.
        if (childFragmentManager.findFragmentByTag(errorDialogTag) == null) {
            LoadErrorDialogFragment.newInstance(error)
                .show(childFragmentManager, errorDialogTag)
        }
    }

    private fun navigateToProductSearch(text: String) {
        // Set before navigating, so the search-button observer does not toggle results on this
        // page meanwhile.
        searchPending = true
        hideKeyboard()
        hideSuggestions()

        // Set the current search category name based on the current page that the customer navigate
        // from
        val sourcePage =
            if (activity is MainActivity) {
                (activity as MainActivity).getCurrentPageName()
            } else ""

        // The current page name from MainActivity, or an empty string, goes to the search page
        // along with the text.
        ProductSearchFragmentArgs(sourcePage, text)
            .toBundle()
            .also { findNavController().navigate(R.id.product_search_fragment, it) }
    }

    private fun updateProductList() {
        productViewModel.adResults.value?.valueOrNull?.also { data ->
            if (cartViewModel.adState.value == Occasion.Delivery) {
                handleDeliveryAlert(data)
            }
        }

        adapterHolder?.also { holder ->
            val adapter = holder.adapter ?: return

            val models = productViewModel.sections.value?.valueOrNull
            // Each new sections list scrolls the list back to the top.
            models?.let { list ->
                adapter.submitSections(list)
                adapterHolder?.recyclerView?.scrollToPosition(0)
            }

            // The ad results' subtitle labels the adapter and is mirrored into messageText.
            adapter.categoryId = productViewModel.adResults.value?.valueOrNull?.subtitle

            messageText = adapter.categoryId
        }
    }

    /**
     * Tags identify dialogs in childFragmentManager, and the two event tags label the
     * switch-to-pickup analytics.
     */
    companion object {
        private const val errorDialogTag = "ERROR_DIALOG"

        private const val switchToPickupTag = "SwitchToPickup"

        private const val backToMenuTag = "BackToMenu"
    }
}
