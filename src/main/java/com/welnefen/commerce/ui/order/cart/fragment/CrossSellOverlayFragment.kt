/*
 * Shows a bottom panel of cross-sell recommendations over a dimming scrim, driven by two LiveData
 * sources: the activity-scoped events (recommendations paired with an integer code) and this
 * fragment's add-to-cart load result. Every change from either source runs updateState, which
 * drives a four-state machine that slides the panel in or out on the next pre-draw and then binds
 * the title, list and progress bar. A tap either adds the product through CartRepository and
 * relays that request's LiveData into the local result, or publishes a customization state to the
 * shared view model and dismisses. Dismissing only calls clearEvent, and the panel hides when a
 * later update finds no recommendations.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.animation.addListener
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ProductOption
import app.checkout.source.CheckoutSource
import app.checkout.ItemRecommendations
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.ValueWithCode
import com.welnefen.commerce.databinding.LoadingOverlayBinding
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.ui.order.cart.adapter.CrossSellProductsAdapter
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.converter.RecommendationConverter
import com.welnefen.commerce.ui.order.cart.viewmodel.LocalViewModel
import com.welnefen.commerce.ui.order.cart.viewmodel.ProductCustomizationViewModel
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.common.OnBackPressedListener
import com.welnefen.commerce.ui.util.view.ListEdgeSpacingDecoration
import com.welnefen.commerce.util.ItemSizeLinearLayoutManager
import java.util.Currency
import java.util.Locale

class CrossSellOverlayFragment : BaseFragment(), OnBackPressedListener {
    private lateinit var binding: LoadingOverlayBinding
    private lateinit var presentationViewModel: LdViewModel

    /**
     * At most one pending animation exists at a time, either queued in preDrawListener or running
     * in animator, and cancelAnimation clears both.
     */
    private var animator: Animator? = null
    private var preDrawListener: OneShotPreDrawListener? = null
    /**
     * Null outside the view's lifetime, and every method that touches views returns early when it
     * is null.
     */
    private var views: ViewHolder? = null
    /**
     * Kept in step with the panel, and always set synchronously so that a second update arriving
     * before the next frame sees the transition already in progress.
     */
    private var state: OverlayState = OverlayState.Gone

    /**
     * Scoped to the activity, so the recommendation event and the customization state are shared
     * beyond this fragment.
     */
    private val cartViewModel: ProductCustomizationViewModel by activityViewModels()

    // Fragment-scoped: holds the load state of the last add-to-cart request
    private val crossSellViewModel: LocalViewModel by viewModels()

    /**
     * Shared by the scrim and the close button, so tapping outside the panel dismisses it the same
     * way.
     */
    private val closeClickListener = View.OnClickListener { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingOverlayBinding.inflate(inflater)
        presentationViewModel =
            ViewModelProvider(requireActivity()).get(LdViewModel::class.java)

        // Create and configure adapter
        val adapter = CrossSellProductsAdapter(binding.root.context, productListener)

        // A recreated view starts with the panel hidden, so the state is reset to match the views
        // hidden just below.
        val holder = ViewHolder(binding, adapter).also {
            views = it
            state = OverlayState.Gone
        }

        // Configure views
        holder.apply {
            // Both stay hidden until showOverlay makes them visible for the slide-in.
            footerPanel.isGone = true
            scrim.isGone = true
            scrim.setOnClickListener(closeClickListener)
            closeButton.setOnClickListener(closeClickListener)
            recommendationsTitle.setText(AppResources.StringRes.cross_sell_recommendations_title)
        }

        // LinearLayoutManager with size constraints
        val verticalPadding =
            appResources.getDimensionPixelOffset(AppResources.AppDimens.cross_sell_vertical_padding)
        val horizontalPadding =
            appResources.getDimensionPixelOffset(AppResources.AppDimens.cross_sell_horizontal_padding)
        val itemSpacing =
            appResources.getDimensionPixelOffset(AppResources.AppDimens.cross_sell_item_spacing)
        // Stored on the holder so bindRecommendations can scroll the list back to its start.
        holder.linearLayoutManager = ItemSizeLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
            verticalPadding,
            0,
            horizontalPadding,
            itemSpacing
        )

        // Configure RecyclerView
        holder.recyclerView.apply {
            layoutManager = holder.linearLayoutManager
            this.adapter = adapter
            addItemDecoration(
                ListEdgeSpacingDecoration(resources.getDimensionPixelOffset(AppResources.AppDimens.cross_sell_edge_spacing))
            )
        }

        return binding.root
    }

    /**
     * Cancels before dropping the holder so that a queued pre-draw callback cannot start an
     * animation on a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelAnimation()
        views = null
    }

    override fun onStop() {
        super.onStop()
        // Clears the event whenever the fragment stops, so the overlay is not shown again from a
        // stale event.
        dismiss()
    }

    /**
     * Back is consumed only while the panel is showing or coming in; during a slide-out it passes
     * through to the next handler.
     */
    override fun onBackPressed(): Boolean =
        when (state) {
            OverlayState.Gone, OverlayState.AnimatingOut -> false
            OverlayState.AnimatingIn, OverlayState.Visible -> {
                dismiss()
                true
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers funnel into updateState, and the result observer first surfaces any error
        // recorded by addItemToCart.
        cartViewModel.events.observe(viewLifecycleOwner) { updateState() }
        crossSellViewModel.result.observe(viewLifecycleOwner) {
            showPendingError()
            updateState()
        }
    }

    private fun showPendingError() {
        // The error is cleared before the dialog is shown, so a re-delivered result (for example
        // to a newly created view's observer) does not show it twice.
        crossSellViewModel.pendingError?.let {
            crossSellViewModel.pendingError = null
            LoadErrorDialogFragment.newInstance(it.error).show(childFragmentManager, ERROR_DIALOG_TAG)
        }
    }

    // Update the UI state based on both data sources
    private fun updateState() {
        // Recommendations decide visibility, while the add-to-cart result only affects the loading
        // display inside bindRecommendations.
        val views = views ?: return
        val cartState = cartViewModel.events.value
        val itemRecs = cartState?.value
        val isPending = crossSellViewModel.result.value

        val newVisible = itemRecs != null

        updateVisibility(newVisible)
        // cartState is non-null whenever newVisible is true, and the explicit check lets it pass
        // as a non-null argument.
        if (cartState != null && newVisible) {
            bindRecommendations(cartState, isPending)
        }
    }

    /**
     * Manages the visibility of the footer block with animation.
     * @param visible Desired visibility state
     */
    private fun updateVisibility(
        visible: Boolean,
    ) = if (visible) {
        // Reversing passes animate = false, which skips resetting the start alpha and offset, so
        // the new animator continues from wherever the cancelled one stopped. showOverlay sets
        // AnimatingIn after the cancel, overriding what the cancelled animator's end listener
        // wrote.
        when (state) {
            OverlayState.Gone -> showOverlay(animate = true)
            OverlayState.AnimatingOut -> {
                // Reverse the running hide animation from its current position
                cancelAnimation()
                showOverlay(animate = false)
            }
            OverlayState.AnimatingIn,
            OverlayState.Visible, -> { /* no op */ }
        }
    } else {
        when (state) {
            OverlayState.Gone,
            OverlayState.AnimatingOut, -> { /* no op */ }
            // Only a fully visible panel starts a fresh slide-out, from alpha 1 and offset 0.
            OverlayState.Visible -> hideOverlay(animate = true)
            // Reverse the running show animation from its current position
            OverlayState.AnimatingIn -> {
                cancelAnimation()
                hideOverlay(animate = false)
            }
        }
    }

    // Update cross-sell recommendations UI
    private fun bindRecommendations(values: ValueWithCode<ItemRecommendations?>, state: LoadResult<Unit>?) {
        val views = views ?: return
        val itemRecs = values.value ?: return

        views.titleView.text = appResources.getString(AppResources.StringRes.cross_sell_title, itemRecs.itemName)

        // At least two recommendations are needed to show the list
        val recItems = itemRecs.recommendations
            .takeIf { it.size >= 2 }

        recItems?.let { views.adapter.showProducts(it, itemRecs.productOption) }

        // Scroll back to the start when a newer code arrives
        val prevSelected = values.code.takeIf { it > views.selectedPosition }

        prevSelected?.let { newCode ->
            views.linearLayoutManager.scrollToPositionWithOffset(0, 0)
            views.selectedPosition = newCode
        }

        // Keep the content's space while loading
        val contentVisibility = when {
            state is EmptyState -> View.INVISIBLE
            recItems != null -> View.VISIBLE
            else -> View.GONE
        }

        views.recommendLayout.visibility = contentVisibility
        views.progressBar.isVisible = state is EmptyState

        // Sent on every bind that leaves the list visible, which includes each load-state update
        // of a visible overlay.
        if (contentVisibility == View.VISIBLE && recItems != null) {
            recItems.map(RecommendationConverter::toAnalyticsModel).let { analyticsItems ->
                AnalyticsEvents.viewItemList("Cross Sell", analyticsItems).send()
            }
        }
    }

    /**
     * Handles product selection from the recommendations list
     */
    private val productListener = object : CrossSellProductsAdapter.CrossSellActionListener {
        override fun onRedirect() {
            // Opens the menu root; the overlay is left as it is.
            OrderHelper.openDeepLink(requireActivity(), DeepLinkTarget.MenuRootTarget.instance)
        }

        override fun onAddToCart(
            code: String,
            option: ProductOption?,
            analyticsProduct: ProductItem
        ) {
            // The cart request is started before the tap is logged.
            addItemToCart(code, option, analyticsProduct)
            trackRecommendationTap(analyticsProduct.getProductName())
        }

        override fun onAddToCartDirect(
            productCode: String,
            variantCode: String?,
            analyticsProduct: ProductItem
        ) {
            trackProductAdded(analyticsProduct)
            // Published through the activity-scoped view model so that code outside this fragment
            // can act on it, and then the overlay is dismissed.
            cartViewModel.customizationState.value =
                OneShot(ProductCustomizationState(productCode, variantCode, 1, null, null))
            dismiss()
        }
    }

    // Clear the pending event so the overlay hides
    private fun dismiss() {
        cartViewModel.clearEvent()
    }

    /**
     * Animates the overlay appearance with a fade and slide effect.
     */
    private fun showOverlay(animate: Boolean) {
        // The views are made visible first so layout measures footerPanel, because
        // runShowAnimation reads its height as the start offset.
        val holder = views ?: return
        holder.scrim.isVisible = true
        holder.footerPanel.isVisible = true

        // Height is not known until layout - wait for the next draw before animating
        preDrawListener = binding.root.doOnPreDraw {
            // The listener is kept so cancelAnimation can remove it if the state flips before the
            // next draw.
            runShowAnimation(animate, holder)
        }

        // Forces a layout pass so the pre-draw callback fires even if nothing else changed.
        binding.root.requestLayout()
        state = OverlayState.AnimatingIn
    }

    /**
     * Animates the overlay disappearance with a fade and slide effect.
     */
    private fun hideOverlay(animate: Boolean) {
        val holder = views ?: return
        // Keeps both views drawable for the slide-out, even when it reverses a slide-in that has
        // not drawn yet.
        holder.scrim.isVisible = true
        holder.footerPanel.isVisible = true

        preDrawListener = binding.root.doOnPreDraw {
            runHideAnimation(animate, holder)
        }

        binding.root.requestLayout()
        state = OverlayState.AnimatingOut
    }

    /**
     * Example: with a 400 px footer and animate = true, the scrim fades from 0 to 1 while the
     * panel moves from 400 to 0. Single-value ObjectAnimators start from the property's current
     * value, which is what makes a reversal seamless.
     */
    private fun runShowAnimation(animate: Boolean, holder: ViewHolder) {
        if (animate) {
            // Set initial state before animating
            holder.scrim.alpha = 0f
            // Start just below visible area, slide up to resting position
            holder.footerPanel.translationY = holder.footerPanel.height.toFloat()
        }

        animator = AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(holder.scrim, View.ALPHA, 1f),
                ObjectAnimator.ofFloat(holder.footerPanel, View.TRANSLATION_Y, 0f)
            )

            // Animator cancel also fires the end listener, so a cancelled slide-in briefly marks
            // the panel Visible before the caller sets the next state.
            addListener(onEnd = {
                state = OverlayState.Visible
            })

            start()
        }
    }

    /**
     * Mirror of runShowAnimation: the scrim fades to 0 and the panel slides down by its own
     * height.
     */
    private fun runHideAnimation(animate: Boolean, holder: ViewHolder) {
        if (animate) {
            holder.scrim.alpha = 1f
            holder.footerPanel.translationY = 0f
        }

        animator = AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(holder.scrim, View.ALPHA, 0f),
                ObjectAnimator.ofFloat(holder.footerPanel, View.TRANSLATION_Y, holder.footerPanel.height.toFloat())
            )

            // Also runs when the animator is cancelled; showOverlay then makes the views visible
            // again and sets AnimatingIn.
            addListener(onEnd = {
                // Hide the panel once fully off screen
                holder.footerPanel.isGone = true
                holder.scrim.isGone = true
                state = OverlayState.Gone
            })

            start()
        }
    }

    // Track analytics for product recommendation taps
    private fun trackRecommendationTap(sku: String) {
        // The sku parameter receives the product name from its caller.
        AnalyticsTracker.logEvent(
            ButtonClickEvent("PLP Recommended", getString(AppResources.StringRes.cross_sell_add_label), sku)
        )
    }

    /** Tracks product addition to cart for analytics */
    private fun trackProductAdded(product: ProductItem) {
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "PLP Recommended",
                getString(AppResources.StringRes.cross_sell_customize_label),
                product.getProductName()
            )
        )
        // Logs the button click first, then sends the customize event for the same product.
        AnalyticsEvents.customizeClick(product).send()
    }

    // Add item to cart
    private fun addItemToCart(
        productCode: String,
        option: ProductOption?,
        analyticsProduct: ProductItem
    ) {
        val state = CartRepository.instance.result.value
        // Without a loaded cart nothing is added and no load state is relayed, so the overlay
        // shows no progress.
        val orderModel = state?.valueOrNull ?: run { return }
        val fulfillment = orderModel.orderFulfillmentValue
        // The store code comes from the cart's current fulfillment, so the entry targets the store
        // already chosen for the order.
        val storeCode = fulfillment.storeInfo.identifier.code

        val data = CartConverter.buildUpdateCartEntry(
            productCode,
            1,
            storeCode,
            false,
            CheckoutSource.PLP.value,
        )
        // Analytics parameters for the add-to-cart event
        val addParams = AnalyticsEvents.addToCart(
            fulfillment.occasion,
            fulfillment.carryOutType == "CURBSIDE",
            AccountRepository.getInstance().isLoggedIn,
            analyticsProduct,
            1
        )

        // Create SFMC parameters from ProductItem data
        val sfmcParams = SfmcCartParam(
            analyticsProduct.getProductName(),
            1,
            analyticsProduct.getPrice()?.toDouble() ?: 0.0,
            productCode
        )

        // Create Google Analytics parameters
        val ga4Params = CartRepository.instance.result.value?.valueOrNull?.let { orderModel ->
            AddToCartEventModel(
                productCode,
                analyticsProduct.getProductName(),
                1,
                analyticsProduct.getPrice()?.toDouble() ?: 0.0,
                Currency.getInstance(Locale.US).toString(),
                orderModel.orderFulfillmentValue.occasion.name
            )
        }

        // Add the entry and relay its load state to the overlay's view model
        CartRepository.instance.addToCart(
            data,
        ).also { addResult ->
            val viewModel = crossSellViewModel
            // The order inside the relay matters: pendingError is set before value, so the
            // observer that runs on the value change finds the error and shows it.
            viewModel.result.apply {
                addSource(addResult) { loadResultData ->
                    // An error dialog is shown, by the view's observer, for each error state received.
                    if (loadResultData is ErrorResult) {
                        viewModel.pendingError = loadResultData
                    }
                    value = loadResultData
                    // Stop relaying once the request has finished
                    if (loadResultData is SuccessState || loadResultData is ErrorResult) {
                        // Intermediate states such as EmptyState keep the source attached, so the
                        // progress bar tracks the request until it succeeds or fails.
                        removeSource(addResult)
                    }
                }
            }
        }
    }

    private fun cancelAnimation() {
        // Removing the listener stops a queued animation from starting at the next draw; both
        // steps are harmless when nothing is pending.
        preDrawListener?.removeListener()
        preDrawListener = null
        // Cancelling runs the animator's end listener, which updates the state and, for a
        // slide-out, hides the views.
        animator?.cancel()
        animator = null
    }

    /**
     * Animation state of the cross-sell footer panel.
     */
    private enum class OverlayState {
        /** Footer View.GONE. */
        Gone,

        /** Slide-in animation running. */
        AnimatingIn,

        /** Panel fully visible. */
        Visible,

        /** Slide-out animation running. */
        AnimatingOut,
    }

    /**
     * View binding container for the fragment's views.
     *
     * @property binding The view binding instance
     */
    private class ViewHolder(
        val binding: LoadingOverlayBinding,
        val adapter: CrossSellProductsAdapter
    ) {
        /**
         * Full-screen view faded with alpha and tapped to dismiss.
         */
        val scrim: View = binding.overlay
        /**
         * The panel that slides on translationY by its own measured height.
         */
        val footerPanel: View = binding.rootLayout
        /**
         * Switched between VISIBLE, INVISIBLE and GONE by bindRecommendations according to the
         * load state and list size.
         */
        val recommendLayout: View = binding.footerBlock.container
        val progressBar: View = binding.loadingBar
        val titleView: TextView = binding.messageText
        val closeButton: View = binding.closeButton
        val recommendationsTitle: TextView = binding.footerBlock.titleText
        val recyclerView: RecyclerView = binding.footerBlock.itemList
        /**
         * Assigned in onCreateView after the holder is built, so it must not be read before then.
         */
        lateinit var linearLayoutManager: LinearLayoutManager
        /**
         * The highest event code bound so far, and -1 so that a first code of 0 already counts as
         * newer.
         */
        var selectedPosition: Int = -1
    }

    companion object {
        private val TAG: String = CrossSellOverlayFragment::class.java.simpleName
        /**
         * Tag under which error dialogs are shown in childFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "error_dialog"
    }
}
