package com.welnefen.commerce.ui.checkout.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import payment.CheckoutDisplayModel

/**
 * A base fragment that provides shared setup logic for checkout steps,
 * including ViewModel binding and a centralized resource-state observer.
 *
 * Subclasses must implement [onDataReady] to define behavior
 * when valid checkout data is available.
 */
abstract class BaseCheckoutFragment : BaseFragment() {

    /**
     * Shared ViewModel scoped to the parent Activity.
     */
    protected lateinit var checkoutViewModel: CheckoutViewModel

    /**
     * Stays false until payNowEnabled emits true; the latest checkoutState value is then delivered
     * once checkout becomes ready.
     */
    private var checkoutReady = false

    /**
     * Creates the Activity-scoped [checkoutViewModel].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoping to the Activity gives every checkout step fragment the same CheckoutViewModel
        // instance.
        checkoutViewModel = ViewModelProvider(activity, CheckoutViewModel.provideFactory()).get(
            CheckoutViewModel::class.java
        )
    }

    /**
     * Observes the viewModel: `checkoutState` values are forwarded to `onDataReady()`
     * once checkout is ready, and the dialog triggers call the hooks below.
     */
    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutViewModel.apply {

            // The view lifecycle removes these observers when the view is destroyed, so a
            // recreated view does not add duplicate ones.
            checkoutState.observe(viewLifecycleOwner) { resource -> handleResource(resource); }

            cvvDialogTrigger.observe(viewLifecycleOwner) { first ->
                onFirstEventTriggered(first)
            }


            cardDialogTrigger.observe(viewLifecycleOwner) { ready ->
                onReadyEventTriggered(view, ready)
            }

            payNowEnabled.observe(viewLifecycleOwner) { ready ->
                val wasReady = checkoutReady
                setCheckoutReady(ready)
                if (!wasReady) handleResource(checkoutState.value)
            }
        }
    }

    /**
     * Called when valid [CheckoutDisplayModel] data is available from the ViewModel.
     *
     * Subclasses must implement this to define screen-specific UI behavior.
     */
    protected abstract fun onDataReady(model: CheckoutDisplayModel)

    /**
     * Passes the view to the parent [CheckoutContainerFragment], if there is one.
     */
    protected fun notifyParentContainer(view: View) {
        // Does nothing when not hosted directly by a CheckoutContainerFragment.
        val container = parentFragment as? CheckoutContainerFragment
        container?.scrollToView(view)
    }

    /** Called when the CVV dialog trigger emits true. */
    protected open fun onPrimaryEvent() {
        // default no-op
    }

    /** Called after the parent container is notified when the card dialog trigger emits true. */
    protected open fun onCheckoutReady() {
        // default no-op
    }


    // ---------------------------------------
    // Private Observer Helpers
    // ---------------------------------------

    private fun handleResource(resource: LoadResult<*>?) {
        if (checkoutReady && resource != null) {
            // A non-null value that is not a CheckoutDisplayModel throws ClassCastException here.
            val model = resource.valueOrNull as CheckoutDisplayModel?
            if (model != null) {
                onDataReady(model)
            }
        }
    }

    private fun onFirstEventTriggered(shouldShow: Boolean?) {
        // Both null and false are ignored; only true calls the hook.
        if (shouldShow == true) {
            onPrimaryEvent()
        }
    }

    private fun onReadyEventTriggered(view: View, shouldShow: Boolean?) {
        if (shouldShow == true) {

            // The parent scrolls to this view before the subclass hook runs.
            notifyParentContainer(view)
            onCheckoutReady()
        }
    }

    private fun setCheckoutReady(ready:Boolean?) {
       // payNowEnabled must never emit null, because the !! throws on null.
       checkoutReady = ready!!
    }

}
