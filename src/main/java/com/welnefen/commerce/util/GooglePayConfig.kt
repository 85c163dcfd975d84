package com.welnefen.commerce.util

import android.app.Activity
import app.constants.AppConstants
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.WalletOptions
import com.welnefen.commerce.extensions.CurrencyExtensions
import com.zentero.mobile.connect.payment.card.CardPaymentParams
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Google Pay requests (API version 2, card payments tokenized by the payment gateway), the card checks and
 * endpoints of the card-payment SDK, and the messages for gift-card error codes.
 */
object GooglePayConfig {
    /** One dollar in cents. */
    val centsMultiplier: BigDecimal = BigDecimal(100)

    /** The cart or order code that Google Pay tokens are issued for; set before a payment request is built. */
    var merchantOrderId: String? = null

    private const val GATEWAY = "aciworldwide"
    private const val MERCHANT_NAME = "Welnefen"
    private const val COUNTRY_CODE = "US"
    private const val CURRENCY_CODE = "USD"
    private const val PAYMENT_ENDPOINT = "/v1/checkouts/{id}/payment"
    private const val REGISTRATION_ENDPOINT = "/v1/checkouts/{id}/registration"

    /** Both the checkout and the car-wash activities take the payment sheet's result under this code. */
    private const val PAYMENT_REQUEST_CODE = 991

    private val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")
    private val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    private val GIFT_CARD_ERRORS = mapOf(
        AppConstants.CODE_300013 to "We couldn't validate this gift card. Please try again.",
        AppConstants.CODE_300025 to "The gift card PIN is not valid.",
        AppConstants.CODE_468 to "The gift card number is not valid."
    )

    fun createPaymentsClient(activity: Activity): PaymentsClient =
        Wallet.getPaymentsClient(
            activity,
            WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
        )

    /** The request code for a payment request; each order and gateway shares the one the activities handle. */
    @Suppress("UNUSED_PARAMETER")
    fun getRequestCode(reference: String? = null): Int = PAYMENT_REQUEST_CODE

    /** The is-ready-to-pay request: API version and the allowed card method, or null if it can't be built. */
    fun getBasePaymentData(): JSONObject? = try {
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * The payment-data request for [price] (e.g. "12.50"); [gatewayMerchantId] names the merchant reference
     * the gateway tokenizes for. Null if it can't be built.
     */
    fun getPaymentDataRequest(price: String, gatewayMerchantId: String): JSONObject? = try {
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(gatewayMerchantId)))
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", COUNTRY_CODE)
                    .put("currencyCode", CURRENCY_CODE)
            )
            .put("merchantInfo", JSONObject().put("merchantName", MERCHANT_NAME))
    } catch (e: JSONException) {
        null
    }

    /** As [getPaymentDataRequest], for an amount in cents. */
    fun buildPaymentData(amountInCents: Long, gatewayMerchantId: String): JSONObject? =
        getPaymentDataRequest(CurrencyExtensions.formatCents(amountInCents), gatewayMerchantId)

    /** A stored card (acquirer token) registers through the checkout; any other card pays. */
    fun getEndpoint(isAcquirerToken: Boolean): String =
        if (isAcquirerToken) REGISTRATION_ENDPOINT else PAYMENT_ENDPOINT

    /** True when the card-payment SDK takes the expiry month, year and CVV, and the card has not expired. */
    fun isCardValid(expMonth: String, expYear: String, cvv: String): Boolean =
        CardPaymentParams.isExpiryMonthValid(expMonth) && CardPaymentParams.isExpiryYearValid(expYear) &&
            !CardPaymentParams.isExpiryDateExpired(expMonth, expYear) && CardPaymentParams.isCvvValid(cvv)

    /** The card-payment SDK's params for a card typed in by hand; its brand is left to the SDK. */
    fun manualCardPaymentParams(
        checkoutId: String,
        cardNumber: String,
        expMonth: String,
        expYear: String,
        cvv: String
    ): CardPaymentParams = CardPaymentParams(checkoutId, null, cardNumber, null, expMonth, expYear, cvv)

    /** The message for a gift-card error code; an unknown code keeps the server's [message]. */
    fun getErrorMessage(errorCode: String, message: String): String = GIFT_CARD_ERRORS[errorCode] ?: message

    /** As [getErrorMessage]; with no code or message, [fallback]. */
    fun resolveErrorMessage(errorCode: String?, message: String?, fallback: String): String =
        GIFT_CARD_ERRORS[errorCode] ?: message?.takeIf { it.isNotBlank() } ?: fallback

    private fun baseRequest(): JSONObject = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(SUPPORTED_METHODS))
                .put("allowedCardNetworks", JSONArray(SUPPORTED_NETWORKS))
        )

    private fun cardPaymentMethod(gatewayMerchantId: String): JSONObject = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", gatewayMerchantId)
                )
        )
}
