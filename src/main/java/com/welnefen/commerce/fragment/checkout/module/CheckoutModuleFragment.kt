package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.fragment.checkout.CheckoutContainerFragment
import com.welnefen.commerce.ui.checkout.CheckoutViewModel
import payment.CheckoutDisplayModel

/**
 * Base of the checkout modules hosted by CheckoutContainerFragment: they share the activity's
 * checkout view model and receive each loaded display model.
 */
abstract class CheckoutModuleFragment : BaseFragment() {

    protected lateinit var checkoutViewModel: CheckoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives every module of the checkout the same view model.
        checkoutViewModel = ViewModelProviders.of(requireActivity(), CheckoutViewModel.checkoutViewModelFactory)
            .get(CheckoutViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only loaded display models reach the module; loading and error states are the container's.
        checkoutViewModel.displayModelLd.observe(viewLifecycleOwner) { result ->
            if (result is SuccessfulResult) onDisplayModelUpdated(result.data)
        }
    }

    protected abstract fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel)

    /** Called when the checkout asks its modules to validate their input. */
    open fun onValidationRequested() {}

    /** Called when the checkout asks for the age check of a restricted cart. */
    open fun onAgeValidationRequested() {}

    // Does nothing when the module is not hosted by a CheckoutContainerFragment.
    protected fun requestScrollToChildView(view: View) {
        (parentFragment as? CheckoutContainerFragment)?.requestScrollToChildView(view)
    }
}
