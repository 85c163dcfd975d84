/*
 * Watches a subscription-code load for the landing fragment. A success stores the returned code
 * and navigates onward, waiting first for the "attendant" and "controller" configs. An error shows
 * messages and logs a failure. Success and error both remove the observer from $transactionId, so
 * only the first final result is handled. An empty result only marks progress under
 * "generateSubscriptionCode".
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleObserver
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * $fulfillFlow, $config and $journey are passed unchanged to code storage, navigation and failure
 * logging.
 */
internal class SubscriptionCodeObserver(
    private val fragment: CarWashLandingPageFragment,
    private val `$transactionId`: LiveData<LoadResult<SubscriptionCodeModel>>,
    val `$fulfillFlow`: String,
    val `$config`: String,
    val `$journey`: String
) : Observer<LoadResult<SubscriptionCodeModel>>, LifecycleObserver {
    override fun onChanged(it: LoadResult<SubscriptionCodeModel>) = fragment.run {
        when (it) {
            is SuccessState -> {
                // A success with a null result skips storing the code and navigating, but it is
                // still marked a success and still detaches.
                it.data.result?.let { data ->
                    setSubscriptionCode(`$config`, data.code)

                    // For attendant/controller, add delay before completing subscription
                    if (`$config` == "attendant" || `$config` == "controller") {
                        // Start a separate coroutine that waits before navigating
                        viewLifecycleOwner.lifecycleScope.launch {
                            // This runs in viewLifecycleOwner's scope, so destroying the view
                            // during the delay cancels the coroutine and navigation never happens.
                            delay(getSubscriptionDelay())
                            navigateAfterSubscription(data.transactionId, `$fulfillFlow`, `$journey`, `$config`)
                        }
                    } else {
                        // For other configs, navigate immediately
                        navigateAfterSubscription(data.transactionId, `$fulfillFlow`, `$journey`, `$config`)
                    }
                }
                // On the delayed path this status is set and the observer removed before
                // navigation has taken place.
                viewModel.formFields["generateSubscriptionCode"] = "SUCCESS_RESULT"
                viewModel.clearFormFields()
                `$transactionId`.removeObserver(this@SubscriptionCodeObserver)
            }

            else -> if (it is EmptyState) {
                viewModel.formFields["generateSubscriptionCode"] = "IN_PROGRESS_RESULT"
                viewModel.clearFormFields()
            } else if (it is ErrorResult) {
                // The generic message from buildErrorMessage is shown first. The specific error
                // detail follows after the failure is logged.
                showError(buildErrorMessage())
                viewModel.formFields["generateSubscriptionCode"] = "ERROR_RESULT"
                viewModel.clearFormFields()
                logSubscriptionResult(`$fulfillFlow`, "failure")
                showErrorMessage(it.error.detail)
                `$transactionId`.removeObserver(this@SubscriptionCodeObserver)
            }
        }
    }
}
