package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import payment.CheckoutDisplayModel

/**
 * Base for checkout module screens. Subclasses receive wallet data and checkout signals through
 * the hooks below.
 */
abstract class CarWashCheckoutModuleFragment : BaseFragment() {

    private var shouldApplyState: Boolean = false
    protected lateinit var checkoutViewModel: CarWashCheckoutViewModel

    protected open fun onCheckoutStarted() {}

    protected open fun onCheckoutComplete() {}



    protected abstract fun onWalletDataLoaded(walletData: CheckoutDisplayModel)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so every module fragment in that activity
        // shares one instance and its state.
        checkoutViewModel = ViewModelProvider(
            requireActivity(),
            CarWashCheckoutViewModel.factory
        )[CarWashCheckoutViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so recreating the view drops the old observers
        // instead of stacking them. They get their held values in this order when the view starts,
        // so the show-alert flag is in place before the wallet value it gates.
        checkoutViewModel.showAlert.observe(viewLifecycleOwner) { showAlert ->
            storeReadyFlag(showAlert)
        }

        checkoutViewModel.checkoutState.observe(viewLifecycleOwner) { walletResult ->
            applyWalletState(walletResult)
        }

        checkoutViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            handleFirstSignal(isLoading)
        }

        checkoutViewModel.processing.observe(viewLifecycleOwner) { isProcessing ->
            handleSecondSignal(isProcessing)
        }
    }

    private fun handleFirstSignal(isLoading: Boolean?) {
        // Null and false are ignored. Every true emission fires the hook.
        if (isLoading == true) {
            onCheckoutComplete()
        }
    }

    private fun handleSecondSignal(isProcessing: Boolean?) {
        if (isProcessing == true) {
            onCheckoutStarted()
        }
    }

    private fun storeReadyFlag(ready: Boolean) {
        shouldApplyState = ready
    }

    private fun applyWalletState(walletResult: LoadResult<CheckoutDisplayModel>?) {
        // This flag starts false on each new instance. Wallet values that arrive while the last
        // show-alert value is not true are dropped and are not replayed later.
        if (!shouldApplyState) return
        walletResult?.valueOrNull?.let { displayModel ->
            onWalletDataLoaded(displayModel)
        }
    }

    // Hands the view to the parent checkout container, if there is one
    protected fun attachViewToContainer(view: View) {
        val parentContainer = (parentFragment as? CarWashCheckoutContainerFragment)
        parentContainer?.scrollToView(view)
    }
}
