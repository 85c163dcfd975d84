/*
 * Reacts to each status of setting an occasion by copying it into the fragment's view model
 * progress LiveData and then either finishing the activity or showing an error. On success with a
 * non-empty stored menu code, it shows the progress bar and waits on the repository's in-stock
 * flag before finishing. On success with an empty menu code, it finishes at once. After that plain
 * success, and after an error, the observed status is removed as a source of the progress
 * LiveData, so later changes to it are no longer copied.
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
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OperationStatus
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment

internal class SelectionStatusObserver(
    private val fragment: DeliveryStoreDetailsFragment,
    private val status: LiveData<OperationStatus>
) : Observer<OperationStatus> {

    override fun onChanged(setOccasionStatus: OperationStatus) {
        fragment.viewModel.progressLd.value = setOccasionStatus
        if (setOccasionStatus is SuccessfulResult<*>) {
            // With a non-empty menu code, the activity closes only after the in-stock check comes
            // back true.
            if (MenuRepository.get().storedCustomizationsModel.menuCode.isNotEmpty()
            ) {
                (fragment.view!!
                    .findViewById<View>(R.id.progress) as ProgressBar).visibility =
                    View.VISIBLE
                MenuRepository.get().isInStockProduct.observe(
                    fragment.viewLifecycleOwner
                ) { requestedValue ->
                    // A result that is still pending is neither false nor true and is ignored
                    if (requestedValue.successfulData == false) {
                        (fragment.view!!
                            .findViewById<View>(R.id.progress) as ProgressBar).visibility =
                            View.GONE
                        fragment.showErrorDialog()
                    } else if (requestedValue.successfulData == true) {
                        // Sets a one-shot flag saying the cart was reached from store selection,
                        // before returning RESULT_OK.
                        CartRepository.getInstance().sentFromStoreSelection =
                            ConsumableData(true)
                        fragment.activity?.setResult(Activity.RESULT_OK)
                        fragment.activity?.finish()
                    }
                }
            } else {
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
                fragment.viewModel.progressLd.removeSource(status)
            }
        } else if (setOccasionStatus is ErrorResult<*>) {
            // The tag check stops a second error dialog from stacking when errors repeat.
            if (fragment.childFragmentManager.findFragmentByTag("errorDialog") == null) {
                LoadErrorDialogFragment.newInstance(setOccasionStatus.error).show(
                    fragment.childFragmentManager, "errorDialog"
                )
            }
            fragment.viewModel.progressLd.removeSource(status)
        }
    }
}
