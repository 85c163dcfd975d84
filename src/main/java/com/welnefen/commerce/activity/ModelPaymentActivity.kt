/*
 * Base activity that sends a checkout payment to a payment SDK and reports the outcome to
 * CheckoutResultViewModel. Subclasses call initPaymentProvider first and then requestCheckoutInfo.
 * requestCheckoutInfo gets a fraud-detection blackbox on the main thread, then builds and submits
 * the transaction on the IO dispatcher. The transaction is Google Pay when the Google Pay view
 * model holds a successful token result, and card otherwise. The SDK answers through the
 * TransactionListener callbacks, which post success or an error result. Submission exceptions are
 * logged to New Relic and posted as errors as well.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.util.GooglePayConfig
import com.iovation.mobile.android.FraudForceManager
import com.newrelic.agent.android.NewRelic
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.exception.PaymentException
import com.zentero.mobile.connect.payment.googlepay.GooglePayPaymentParams
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.TransactionListener
import com.zentero.mobile.connect.provider.PaymentProvider
import payment.AciCardParamModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class ModelPaymentActivity : HiltInjectedActivity(), TransactionListener {
    /**
     * Set only by initPaymentProvider; a submission before that throws
     * UninitializedPropertyAccessException, which the PaymentException handlers do not catch.
     */
    private lateinit var paymentProvider: PaymentProvider
    /**
     * Holds the model from the latest submitPaymentDetails call so submitCardTransaction can
     * choose its endpoint; it is cleared in onDestroy.
     */
    private var aciCardParams: AciCardParamModel? = null
    /**
     * Assigned in onCreate. Its googlePayTokens value decides the Google Pay or card branch both
     * when submitting and in transactionCompleted, so it should not change between the two.
     */
    protected lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel
    private val viewModel by viewModels<CheckoutResultViewModel>()
    /**
     * Tracks the running checkout so a new request or onDestroy can cancel it.
     */
    private var checkoutJob: Job? = null

    companion object {
        private val TAG = ModelPaymentActivity::class.java.simpleName
        private const val CALLBACK_URL = "customui://callback"
        private const val BROWSER_FINGERPRINT_KEY = "customer.browserFingerprint.value"
        private const val BILLING_POSTCODE_KEY = "billing.postcode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through ViewModelProvider, so it is scoped to this activity and survives
        // configuration changes.
        checkoutGooglePayViewModel = ViewModelProvider(this)[CheckoutGooglePayViewModel::class.java]
    }

    override fun onDestroy() {
        // Cancels any checkout still waiting on the blackbox or the dispatcher switch before the
        // activity goes away.
        checkoutJob?.cancel()
        checkoutJob = null
        aciCardParams = null
        super.onDestroy()
    }

    private fun submitGooglePayTransaction(transaction: Transaction) {
        try {
            paymentProvider.submitTransaction(transaction, this)
            logStatus(" submitting details to ACI through sdk: Gpay")
        } catch (e: PaymentException) {
            // error submitting transaction
            NewRelic.logError("Error in GPay transaction submission to ACI SDK " + e.message.toString())
            NewRelic.logError("Stacktrace " + e.stackTrace.toString())
            viewModel.postResult(
                ErrorResult(
                    LoadError(
                        appResources.getString(R.string.payment_error_title),
                        null,
                        e.message
                    )
                )
            )
        }
    }
    private fun submitCardTransaction(transaction: Transaction) {
        try {
            // A null model or a null acquirerToken both count as false; for example, acquirerToken
            // true asks GooglePayConfig for the endpoint for true.
            val isAcquirerToken = aciCardParams?.acquirerToken ?: false
            val checkoutEndpoint = GooglePayConfig.getEndpoint(isAcquirerToken)
            // The card path uses the overload that takes an explicit endpoint, while the Google
            // Pay path uses the two-argument call.
            paymentProvider.submitTransaction(transaction, checkoutEndpoint,this)
            logStatus(" submitting details to ACI through sdk")
        } catch (e: PaymentException) {
            // error submitting transaction
            NewRelic.logError("Error in authorizeSubmitTransaction " + e.message.toString())
            NewRelic.logError("Stacktrace " + e.stackTrace.toString())
            viewModel.postResult(
                ErrorResult(
                    LoadError(
                        appResources.getString(R.string.payment_error_title),
                        null,
                        e.message
                    )
                )
            )
        }
    }

    private fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    private fun getAciEnvironment(): Connect.ProviderMode = Connect.ProviderMode.LIVE

    private fun logStatus(msg: String) {
    }

    /**
     * Builds a Google Pay or card transaction from [aciCardParamModel] and submits it;
     * the result arrives through the transaction listener callbacks.
     */
    private fun submitPaymentDetails(blackbox: String, aciCardParamModel: AciCardParamModel) {
        aciCardParams = aciCardParamModel
        // A null value sends the flow to the card branch.
        val googlePaySuccessResult =
            checkoutGooglePayViewModel.googlePayTokens.value

        // A token result that exists but is not successful also takes the card branch.
        if (googlePaySuccessResult != null && googlePaySuccessResult.isSuccessful) {
            val checkoutId = aciCardParamModel.checkoutId
            val paymentToken = googlePaySuccessResult.responseData.token
            val cardHolder = googlePaySuccessResult.responseData.cardNetwork

            val googlePayParams = GooglePayPaymentParams(checkoutId, paymentToken, cardHolder)
            googlePayParams.setShopperResultUrl(CALLBACK_URL)
            googlePayParams.addParam(BROWSER_FINGERPRINT_KEY, blackbox)
            // The postcode is added only when the Google Pay response carries one.
            googlePaySuccessResult.responseData.billingZipCode
                ?.let { googlePayParams.addParam(BILLING_POSTCODE_KEY, it) }

            logStatus(" preparing Gpay details with checkout id")
            val transaction = Transaction(googlePayParams)
            submitGooglePayTransaction(transaction)

        } else {
            val paymentParams = aciCardParamModel.cardPaymentParams
            // When cardPaymentParams is null, every step on it is skipped and no transaction is
            // submitted.
            paymentParams?.setShopperResultUrl(CALLBACK_URL)
            paymentParams?.addParam(BROWSER_FINGERPRINT_KEY, blackbox)
            // Both a null and an empty zip code leave the postcode parameter out.
            if (!aciCardParamModel.zipCode.isNullOrEmpty()) {
                paymentParams?.addParam(BILLING_POSTCODE_KEY, aciCardParamModel.zipCode)
            }
            logStatus(" preparing new card details with checkout id")
            paymentParams?.let {
                val transaction = Transaction(it)
                submitCardTransaction(transaction)
            }
        }
    }

    /**
     * Posts the generic error title with a null message; the SDK's error message and info go only
     * to New Relic.
     */
    override fun transactionFailed(transaction: Transaction, paymentError: PaymentError) {
        logStatus("Transaction failed")
        NewRelic.logError("Error in transactionFailed " +paymentError.errorMessage )
        NewRelic.logError("Stacktrace " +  paymentError.errorInfo )
        viewModel.postResult(ErrorResult(LoadError(appResources.getString(R.string.payment_error_title), null, null)))
    }

    /**
     * Cancelling the previous job first means a repeated tap leaves only the newest checkout
     * running.
     */
    fun requestCheckoutInfo(aciCardParamModel: AciCardParamModel) {
        checkoutJob?.cancel()
        checkoutJob =
            lifecycleScope.launch(Dispatchers.Main) {
                // The blackbox is taken on the main dispatcher and then passed as the browser
                // fingerprint parameter.
                val blackbox = FraudForceManager.getBlackbox(applicationContext)
                // Moves transaction building and submitTransaction off the main thread.
                withContext(getIoDispatcher()) {
                    submitPaymentDetails(blackbox, aciCardParamModel)
                }
            }
    }

    /**
     * Must run before requestCheckoutInfo, because it creates the provider that both submit
     * methods use, in LIVE mode.
     */
    protected fun initPaymentProvider() {
        paymentProvider = PaymentProvider(this, getAciEnvironment())
        paymentProvider.setThreeDSWorkflowListener { this@ModelPaymentActivity }
    }

    override fun transactionCompleted(transaction: Transaction) {
        // Only SYNC completions post anything; any other transaction type returns without a
        // result.
        if (transaction.transactionType == TransactionType.SYNC) {
            try {
                val googlePaySuccessResult = checkoutGooglePayViewModel.googlePayTokens.value
                if (googlePaySuccessResult != null && googlePaySuccessResult.isSuccessful) {
                    // A Google Pay success goes to postValidation, while a card success goes to
                    // postResult, so observers of the two streams see different outcomes.
                    viewModel.postValidation(SuccessState(true))
                } else {
                    viewModel.postResult(
                        SuccessState(
                            true
                        )
                    )
                }
                logStatus("Transaction Completed")
            } catch (e: Exception) {
                NewRelic.logError("Error in transactionCompleted " + e.message.toString())
                NewRelic.logError("Stacktrace " + e.stackTrace.toString())
                viewModel.postResult(
                    ErrorResult(
                        LoadError(
                            appResources.getString(R.string.payment_error_title),
                            null,
                            e.message
                        )
                    )
                )
            }
        }
    }

    /**
     * A failed configuration request reports the same generic error as a failed transaction, with
     * its details kept in New Relic.
     */
    override fun paymentConfigRequestFailed(paymentError: PaymentError) {
        logStatus("Error in Payment configuration")
        NewRelic.logError("Error in paymentConfigRequestFailed " +paymentError.errorMessage)
        NewRelic.logError("Stacktrace " +  paymentError.errorInfo)
        viewModel.postResult(ErrorResult(LoadError(appResources.getString(R.string.payment_error_title), null, null)))
    }
}
