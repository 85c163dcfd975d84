/*
 * Handles the outcome of a store-selection submission on the carryout store details screen. Each
 * status is copied into the view model's progress mediator. On success, the host activity finishes
 * with RESULT_OK, but it first waits for a stock check when a stored menu code is pending. On
 * error, a load-error dialog is shown once, and on both the immediate-success and error paths the
 * status source is then detached from the mediator.
 */
package com.welnefen.commerce.fragment

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OperationStatus
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment

/**
 * status is the LiveData this observer watches, kept so that it can be removed from progressLd.
 */
class TrySubmitSelectionObserver(
    private val fragment: CarryoutStoreDetailsFragment,
    private val status: LiveData<*>,
) : Observer<OperationStatus?> {
    override fun onChanged(result: OperationStatus?) {
        // Every status, including null, is mirrored into progressLd so that the screen's progress
        // follows it.
        fragment.viewModel.progressLd.value = result
        if (result is SuccessfulResult<*>) {
            // A pending menu item needs a stock check before the selection is finished
            if (MenuRepository.get().storedCustomizationsModel.menuCode.isNotEmpty()) {
                // The spinner stays visible while the stock check runs.
                val progress = fragment.view!!.findViewById<ProgressBar>(R.id.progress)
                progress.visibility = View.VISIBLE
                MenuRepository.get().isInStockProduct.observe(
                    fragment.viewLifecycleOwner
                ) { requestedValue: StatefulResult<Boolean?> ->
                    if (requestedValue.successfulData == false) {
                        // An out-of-stock answer hides the spinner and shows the fragment's error
                        // dialog, while null data matches neither branch and leaves the spinner
                        // showing.
                        val progress =
                            fragment.view!!.findViewById<ProgressBar>(R.id.progress)
                        progress.visibility = View.GONE
                        fragment.showErrorDialog()
                    } else if (requestedValue.successfulData == true) {
                        // Marks the cart as reached from store selection before the activity
                        // finishes.
                        CartRepository.instance.sentFromStoreSelection = ConsumableData(true)
                        fragment.activity?.setResult(Activity.RESULT_OK)
                        fragment.activity?.finish()
                    }
                }
            } else {
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
                fragment.viewModel.progressLd.removeSource(status)
            }
        } else if (result is ErrorResult<*>) {
            val fragmentTransaction = fragment.childFragmentManager
            // Looking up the tag first stops repeated errors from stacking duplicate dialogs.
            if (fragmentTransaction.findFragmentByTag("errorDialog") == null) {
                LoadErrorDialogFragment.newInstance(result.error)
                    .show(fragmentTransaction, "errorDialog")
            }
            fragment.viewModel.progressLd.removeSource(status)
        }
    }
}
