// Stand-in for the Google Pay API of Play services (com.google.android.gms.wallet, play-services-wallet, not served):
// the device holds no card in Google Pay, so the payments client answers "not ready to pay" and the app offers its other
// payment ways; a payment-data request fails with the API's "unavailable" status. Only a test's own call
// (Wallet.addCard) puts a card in; then the client is ready and the pay sheet hands that card over, tokenised for the
// gateway the request names. Only the members the app calls.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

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

class PaymentData internal constructor(private val json: String?) {
    fun toJson(): String? = json

    companion object {
        const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)
    }
}

class PaymentsClient {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(Wallet.card != null)

    /** The pay sheet: the card in Google Pay, its token issued for the request's gateway and merchant. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val card = Wallet.card
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")))
        val gateway = JSONObject(request.json).getJSONArray("allowedPaymentMethods").getJSONObject(0)
            .getJSONObject("tokenizationSpecification").getJSONObject("parameters")
        val token = gateway.getString("gateway") + ":" + gateway.getString("gatewayMerchantId") + ":" + UUID.randomUUID()
        val method = JSONObject().put("type", "CARD").put("description", card.getString("cardNetwork") + " " + card.getString("cardDetails"))
            .put("info", card).put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token))
        return Tasks.forResult(PaymentData(JSONObject().put("apiVersion", 2).put("paymentMethodData", method).toString()))
    }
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
            else (done.result as? PaymentData)?.let { intent.putExtra(PaymentData.EXTRA, it.toJson()) }
            val result = if (error != null) RESULT_ERROR else Activity.RESULT_OK
            val pending = activity.createPendingResult(requestCode, intent, 0)
            if (pending != null) {
                pending.send(activity, result, intent)
            } else {
                // A host without the system's activity manager hands out no pending result: the result goes to the
                // activity's onActivityResult as the system would deliver it.
                Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java)
                    .apply { isAccessible = true }.invoke(activity, requestCode, result, intent)
            }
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
    /** The card in Google Pay on this device (network, last digits, billing postal code), if a test's own call added one. */
    @Volatile
    internal var card: JSONObject? = null

    /** Puts a card in Google Pay on this device (a test's own call): the app finds Google Pay ready. */
    @JvmStatic
    fun addCard(cardNetwork: String, cardDetails: String, postalCode: String) {
        card = JSONObject().put("cardNetwork", cardNetwork).put("cardDetails", cardDetails)
            .put("billingAddress", JSONObject().put("postalCode", postalCode))
    }

    /** Takes the card out again: Google Pay is not ready, as on a device without one. */
    @JvmStatic
    fun removeCard() {
        card = null
    }

    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient()
}
