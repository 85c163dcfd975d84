/*
 * Watches the LiveData result of a wash redemption and mirrors its progress into the "redeemWash"
 * form field of the fragment's view model. An empty state marks the redemption in progress and
 * keeps observing. An error or success result writes the outcome, sends a tracking event with the
 * redeemId and clears the form fields. It then removes this observer from the LiveData, so later
 * emissions are not handled here. Only errors show a message through the fragment, and only
 * success stores the washId on the fragment.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashData

/**
 * [Observer] for the [RedeemWashData] result of redeeming a wash.
 */
class RedeemWashObserver(
    private val fragment: CarWashLandingPageFragment,
    private val redeemId: String,
    private val washId: String,
    private val liveData: LiveData<LoadResult<RedeemWashData>>
) : Observer<LoadResult<RedeemWashData>>, LifecycleObserver {
    private fun onSuccess(result: SuccessState<RedeemWashData>) {
        fragment.redeemLock = fragment.redeemLock
        fragment.trackRedeemEvent(redeemId, "success")

        // The fragment gets the washId only after a successful redemption.
        fragment.redeemWashId = washId

        // set the redeemWash field to show success result
        fragment.viewModel.formFields["redeemWash"] = "SUCCESS_RESULT"

        fragment.viewModel.clearFormFields()

        // Detaching after a final result means each observer instance handles one redemption.
        liveData.removeObserver(this)
    }

    private fun onError(status: ErrorResult) {
        fragment.redeemLock = fragment.redeemLock

        // set error state for redeemWashStatus
        fragment.viewModel.formFields["redeemWash"] = "ERROR_RESULT"

        fragment.viewModel.clearFormFields()

        fragment.trackRedeemEvent(redeemId, "failure")

        // The message from the error result is passed on to showRedeemError unchanged.
        val errorMessage = status.error.message

        fragment.showRedeemError(errorMessage)

        liveData.removeObserver(this)
    }

    /**
     * EmptyState leaves the observer attached, so a later error or success result is still
     * received.
     */
    override fun onChanged(status: LoadResult<RedeemWashData>) {
        when (status) {
            is EmptyState -> {
                // set the redeemWash field to show in progress
                fragment.viewModel.formFields["redeemWash"] = "IN_PROGRESS_RESULT"

                fragment.viewModel.clearFormFields()
            }
            is ErrorResult -> onError(status)
            is SuccessState<RedeemWashData> -> onSuccess(status)
        }
    }
}
