// Stand-in for the Google Pay API of Play services (com.google.android.gms.wallet, play-services-wallet, not served):
// the payments client answers "not ready to pay", so the app offers its other payment ways; a payment-data request
// fails with the API's "unavailable" status. Only the members the app calls.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String?) {
    fun toJson(): String? = json

    companion object {
        const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)
    }
}

class PaymentsClient {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    /** Hands the task's outcome back to the activity's onActivityResult under [requestCode]. */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val error = done.exception as? ApiException
            val intent = Intent()
            if (error != null) intent.putExtra(EXTRA_STATUS, error.statusCode)
            val result = if (error != null) RESULT_ERROR else Activity.RESULT_OK
            activity.createPendingResult(requestCode, intent, 0).send(activity, result, intent)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? =
        data?.takeIf { it.hasExtra(EXTRA_STATUS) }?.let { Status(it.getIntExtra(EXTRA_STATUS, CommonStatusCodes.ERROR)) }
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

class WalletOptions private constructor(val environment: Int) {
    class Builder {
        private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
        fun setEnvironment(environment: Int) = apply { this.environment = environment }
        fun build() = WalletOptions(environment)
    }
}

object Wallet {
    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient()
}
