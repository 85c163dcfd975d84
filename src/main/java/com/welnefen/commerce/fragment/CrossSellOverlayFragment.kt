/*
 * Shows a bottom panel over a dimming scrim whenever an activity-scoped view model holds an
 * add-to-order event, filling it with the added item's name and two recommended products. Changes
 * from that shared event and from the fragment's own add-to-cart status both go to onStateUpdated,
 * which chooses content and drives a small animation state machine. Adding a recommendation goes
 * through CartRepository, and its status is piped into a fragment-scoped MediatorLiveData. Errors
 * are parked in pendingError and shown once as a dialog. Dismissal always clears the shared event,
 * and the panel then hides through the same observer path.
 */
package com.welnefen.commerce.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AddToCartEvent
import com.welnefen.commerce.analytics.AddToCartParameters
import com.welnefen.commerce.analytics.AnalyticsTracker as Analytics
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.analytics.SFMCCartParam
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.json.cart.CrossSellType
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.AddToOrderEvent
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import com.welnefen.commerce.ui.common.OnBackPressedListener
import com.welnefen.commerce.ui.converter.CartConverter
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import com.welnefen.commerce.ui.view.RecommendedProductViewBinder

class CrossSellOverlayFragment : BaseFragment(), OnBackPressedListener {
    /**
     * Tracks where the panel is in its show/hide cycle. The transitional states are set as soon as
     * an animation is scheduled, and Visible and Gone are set only from onAnimationEnd, so
     * updateAnimation can tell whether to start, reverse or ignore a change.
     */
    private enum class AnimationState {
        Gone,
        AnimatingIn,
        Visible,
        AnimatingOut
    }

    private lateinit var globalViewModel: CrossSellFooterViewModel
    private lateinit var localViewModel: LocalViewModel
    /**
     * Null outside the view lifecycle, and every UI method goes through views?., so calls made
     * after onDestroyView do nothing.
     */
    private var views: Views? = null
    private var animator: Animator? = null
    /**
     * Kept so cancelAnimation can remove a start that is scheduled for the next frame but has not
     * run yet.
     */
    private var preDrawListener: OneShotPreDrawListener? = null
    private var animationState = AnimationState.Gone

    /**
     * A dismissable view model representing the global state of the cross-sell footer.
     * E.g. the currently recommended products
     */
    class CrossSellFooterViewModel : ViewModel() {

        /**
         * Non-null events mean the overlay should be presented with the given data.
         * Null means the overlay is dismissed.
         **/
        val lastAddToOrderEventLd = MutableLiveData<AddToOrderEvent?>()

        /**
         * Only written here, wrapped in ConsumableData; other observers of the activity-scoped
         * model read it.
         */
        val customizeProductEventLd = MutableLiveData<ConsumableData<ProductCustomizationState>>()

        fun dismiss() {
            lastAddToOrderEventLd.value = null
        }
    }

    /**
     * Scoped to the fragment. pendingError holds an error until the status observer turns it into
     * a dialog.
     */
    class LocalViewModel : ViewModel() {
        /**
         * Starts as NotStartedResult so the first observation already has a non-null, non-progress
         * status.
         */
        val addOperationStatusLd = MediatorLiveData<StatefulResult<Unit>>().apply { value = NotStartedResult() }
        var pendingError: ErrorResult<*>? = null
    }

    private val closeClickListener = View.OnClickListener {
        dismiss()
    }

    private val actionListener = object : RecommendedProductViewBinder.RecommendedProductActionListener {
        override fun onAddToCart(
                code: String,
                name: String,
                price: Double,
                analyticsParamters: AddToCartParameters
        ) {
            // The overlay stays open; the progress bar replaces the recommendations while the add
            // is in progress.
            tryAddToCart(code, name, price, analyticsParamters)
            fireAddToCartClickEvent(name)
        }

        // Posts a quantity-1 customization request for another screen, then dismisses so the panel
        // animates out.
        override fun onCustomize(productCode: String, name: String?, analyticsProductName: String) {
            globalViewModel.customizeProductEventLd.value = ConsumableData(
                    ProductCustomizationState(productCode, name, 1, null, null)
            )
            fireCustomizeClickEvent(analyticsProductName)
            dismiss()
        }
    }

    /**
     * Makes both views visible and waits for the pre-draw pass so panel.height is measured. With
     * usePrepare, which is used when starting from Gone, the scrim starts transparent and the
     * panel starts pushed down by its own height (e.g. height 600 animates translationY 600 to 0).
     * Without it, as when reversing an exit, the animation runs from the current mid-way values.
     */
    private fun animateIn(usePrepare: Boolean) {
        views?.apply {
            scrim.visibility = View.VISIBLE
            panel.visibility = View.VISIBLE
            preDrawListener = root.doOnPreDraw {
                if (usePrepare) {
                    scrim.alpha = 0f
                    panel.translationY = panel.height.toFloat()
                }
                animator = AnimatorSet().apply {
                    val scrimAnimator = ObjectAnimator.ofFloat(scrim, View.ALPHA, 1f)
                    val panelAnimator = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, 0f)
                    interpolator = FastOutSlowInInterpolator()
                    playTogether(scrimAnimator, panelAnimator)
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        // AnimatorSet.cancel also ends the set, so this can run during
                        // cancelAnimation; animateOut then overwrites the state right after.
                        override fun onAnimationEnd(animation: Animator) {
                            animationState = AnimationState.Visible
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }.apply { start() }
            }
            // Forces a layout and draw pass so the one-shot pre-draw listener actually fires.
            root.requestLayout()
            // Set at once, before the listener runs, so further updates in the same frame don't
            // schedule a second animation.
            animationState = AnimationState.AnimatingIn
        }
    }

    private fun animateOut(usePrepare: Boolean) {
        views?.apply {
            scrim.visibility = View.VISIBLE
            panel.visibility = View.VISIBLE
            preDrawListener = root.doOnPreDraw {
                if (usePrepare) {
                    scrim.alpha = 1f
                    panel.translationY = 0f
                }
                animator = AnimatorSet().apply {
                    val scrimAnimator = ObjectAnimator.ofFloat(scrim, View.ALPHA, 0f)
                    // Slides the panel down by its full measured height, the reverse of the entry
                    // offset.
                    val panelAnimator = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, panel.height.toFloat())
                    interpolator = FastOutSlowInInterpolator()
                    playTogether(scrimAnimator, panelAnimator)
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // Hiding the views at the end keeps the invisible scrim from catching
                            // clicks.
                            scrim.visibility = View.GONE
                            panel.visibility = View.GONE
                            animationState = AnimationState.Gone
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }.apply { start() }
            }
            root.requestLayout()
            animationState = AnimationState.AnimatingOut
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        globalViewModel = ViewModelProviders.of(requireActivity()).get(CrossSellFooterViewModel::class.java)
        localViewModel = ViewModelProviders.of(this).get(LocalViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cross_sell_overlay, container, false)
        views = Views(view, actionListener)
        // The fragment instance can outlive its views, so each new view hierarchy starts hidden
        // with a matching state.
        animationState = AnimationState.Gone
        views?.apply {
            scrim.visibility = View.GONE
            panel.visibility = View.GONE
            scrim.setOnClickListener(closeClickListener)
            closeButton.setOnClickListener(closeClickListener)
            recommendationsTitle.setText(R.string.cross_sell_recommendations_title)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both LiveData trigger the same recompute. The status observer first shows any parked
        // error.
        globalViewModel.lastAddToOrderEventLd.observe(viewLifecycleOwner, Observer { onStateUpdated() })
        localViewModel.addOperationStatusLd.observe(viewLifecycleOwner, Observer {
            showPendingError()
            onStateUpdated()
        })
    }

    /**
     * pendingError is cleared before the dialog is shown, so a later status emission cannot show
     * it twice.
     */
    private fun showPendingError() {
        localViewModel.pendingError?.let {
            localViewModel.pendingError = null
            val errorDialog = LoadErrorDialogFragment.newInstance(it.error)
            errorDialog.show(childFragmentManager, FRAG_TAG_ERROR)
        }
    }

    /**
     * Clears the shared event, so the overlay is not shown again on return.
     */
    override fun onStop() {
        super.onStop()
        dismiss()
    }

    /**
     * Visibility depends only on whether an event is present. Content is refreshed only while
     * visible, so an exiting panel keeps its last content during the slide-out.
     */
    private fun onStateUpdated() {
        views?.apply {
            val addToOrderEvent = globalViewModel.lastAddToOrderEventLd.value
            val updateStatus = localViewModel.addOperationStatusLd.value
            val isVisible = addToOrderEvent != null
            updateAnimation(isVisible)
            if (addToOrderEvent != null && isVisible) {
                updateContentViews(addToOrderEvent, updateStatus)
            }
        }
    }

    private fun updateContentViews(addToOrderEvent: AddToOrderEvent, updateStatus: StatefulResult<Unit>?) {
        views?.apply {
            panelTitle.text = appResources.getString(R.string.product_added_format, addToOrderEvent.itemName)
            // Binds only when there are at least two recommendations, using the first two: 3 items
            // bind items 0 and 1, while 1 item gives null and the section is hidden.
            val products = addToOrderEvent.recommendations.takeIf { it.size >= 2 }?.take(2)?.apply {
                firstBinder.bind(this[0])
                secondBinder.bind(this[1])
            }
            // INVISIBLE keeps the recommendations' layout space, so the panel does not resize
            // while the spinner shows.
            val isUpdating = updateStatus is InProgressResult
            recommendations.visibility = when {
                isUpdating -> View.INVISIBLE
                products != null -> View.VISIBLE
                else -> View.GONE
            }
            progress.visibility = if (isUpdating) View.VISIBLE else View.GONE
        }
    }

    /**
     * Show while Gone starts a fresh entry, and show while AnimatingOut reverses from the current
     * position. Hiding works the other way round. Any other pairing is already heading the right
     * way and is ignored.
     */
    private fun updateAnimation(isVisible: Boolean) {
        if (isVisible) {
            when(animationState) {
                AnimationState.Gone -> animateIn(true)
                AnimationState.AnimatingOut -> {
                    cancelAnimation()
                    animateIn(false)
                }
                else -> {/* no-op */}
            }
        } else {
            when(animationState) {
                AnimationState.Visible -> animateOut(true)
                AnimationState.AnimatingIn -> {
                    cancelAnimation()
                    animateOut(false)
                }
                else -> {/* no-op */}
            }
        }
    }

    /**
     * Removes the pending pre-draw start first, so a scheduled but unstarted animation cannot
     * begin after being cancelled.
     */
    private fun cancelAnimation() {
        preDrawListener?.removeListener()
        preDrawListener = null
        animator?.cancel()
        animator = null
    }

    /**
     * Animations are cancelled before the views are dropped, so no animator keeps touching the old
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelAnimation()
        views = null
    }

    /**
     * Only clears the shared event; the hide itself happens when the observer reacts in
     * onStateUpdated.
     */
    private fun dismiss() {
        globalViewModel.dismiss()
    }

    /**
     * Needs the store code of the last stable order; if any link in that chain is null, nothing is
     * sent and the status stays unchanged. Always adds quantity 1. The repository's LiveData is
     * attached as a source, so in-progress updates flow through until success or error detaches
     * it.
     */
    private fun tryAddToCart(productCode: String, productName: String, price: Double, analyticsParamters: AddToCartParameters) {
        CartRepository.instance.lastStableOrderLd.value?.successfulData?.orderFulfillment?.store?.identifier?.code?.apply {
            val json = CartConverter.buildAddToCartJson(productCode, 1, this, false, CrossSellType.PLP.value)
            val analyticsEvent = AddToCartEvent(productCode, analyticsParamters, 1)
            val sfmcParam = SFMCCartParam(productName, 1, price, productCode)
            val updateSbl = CartRepository.instance.addToCart(json, analyticsEvent, sfmcParam)
            val viewModel = localViewModel
            viewModel.addOperationStatusLd.addSource(updateSbl, object : Observer<StatefulResult<Unit>> {
                override fun onChanged(value: StatefulResult<Unit>) {
                    val showErrorDialog = value is ErrorResult<*>
                    // The error is kept for a dialog as well as being stored in the status, and
                    // the source is detached right after.
                    if (showErrorDialog) {
                        // Parked before the status is published, so the observer triggered by the
                        // next line finds it.
                        viewModel.pendingError = value as ErrorResult<*>
                    }
                    viewModel.addOperationStatusLd.value = value
                    if (value is SuccessfulResult<*> || showErrorDialog) {
                        viewModel.addOperationStatusLd.removeSource(updateSbl)
                    }
                }
            })
        }
    }

    /**
     * Back is consumed only while the panel is showing or appearing. During an exit, and when it
     * is gone, back passes on to other handlers.
     */
    override fun onBackPressed(): Boolean {
        when (animationState) {

            AnimationState.Gone, AnimationState.AnimatingOut -> {
                return false
            }
            AnimationState.Visible, AnimationState.AnimatingIn -> {
                dismiss()
                return true
            }
        }
    }

    /**
     * Looks up views once per inflation. The title and both recommendation binders are searched
     * within the panel, and each binder reports to the fragment's actionListener.
     */
    private class Views(
            val root: View,
            actionListener: RecommendedProductViewBinder.RecommendedProductActionListener
    ) {
        val scrim = root.findViewById<View>(R.id.scrim)
        val panel: View = root.findViewById<ConstraintLayout>(R.id.footer_panel)
        val recommendations = root.findViewById<View>(R.id.product_recommendations)
        val progress: View = root.findViewById<ProgressBar>(R.id.progress)
        val panelTitle = panel.findViewById<TextView>(R.id.title)
        val closeButton: View = root.findViewById<ImageButton>(R.id.close_button)
        val recommendationsTitle = panel.findViewById<TextView>(R.id.recommendations_title)
        val firstBinder = RecommendedProductViewBinder(
                panel.findViewById(R.id.recommended_item1),
                actionListener
        )
        val secondBinder = RecommendedProductViewBinder(
                panel.findViewById(R.id.recommended_item2),
                actionListener
        )
    }

    /**
     * Both click events use the same "PLP Recommended" label and differ only by the localized
     * button text.
     */
    private fun fireAddToCartClickEvent(productName: String) {
        val buttonText = getString(R.string.add_to_order)
        Analytics.logEvent(ButtonClickEvent("PLP Recommended", buttonText, productName))
    }

    private fun fireCustomizeClickEvent(productName: String) {
        val buttonText = getString(R.string.customize)
        Analytics.logEvent(ButtonClickEvent("PLP Recommended", buttonText, productName))
    }

    companion object {
        private val TAG = CrossSellOverlayFragment::class.java.simpleName
        /**
         * Tag under which the error dialog is added to childFragmentManager.
         */
        private const val FRAG_TAG_ERROR = "error_dialog"
    }
}
