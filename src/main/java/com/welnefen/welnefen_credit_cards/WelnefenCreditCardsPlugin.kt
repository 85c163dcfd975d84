/*
 * Bridges a Flutter method channel to a card payment SDK. onAttachedToEngine registers the
 * channel, stores the application context and initializes FraudForceManager. Calls from Dart are
 * dispatched by method name. "setupPaymentProvider" must run before "submitTransaction", which
 * reads the lateinit paymentProvider. A submitted transaction is answered later, through
 * PaymentCallback, rather than inside onMethodCall.
 */
package com.welnefen.welnefen_credit_cards

import android.content.Context
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.exception.PaymentException
import com.zentero.mobile.connect.payment.card.BaseCardPaymentParams
import com.zentero.mobile.connect.payment.card.CardPaymentParams
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.TransactionListener
import com.zentero.mobile.connect.provider.PaymentProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class WelnefenCreditCardsPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
  private lateinit var channel: MethodChannel
  /**
   * Assigned only by "setupPaymentProvider", and replaced on each call to it.
   */
  private lateinit var paymentProvider: PaymentProvider
  private lateinit var context: android.content.Context

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "welnefen_credit_cards")
    channel.setMethodCallHandler(this)

    val configuration = FraudForceConfiguration.Builder()
      .enableNetworkCalls(true)
      .build()

    context = flutterPluginBinding.applicationContext // Store the context for later use
    FraudForceManager.initialize(configuration, context)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "setupPaymentProvider" -> {
        // A missing or non-Boolean useProd makes the elvis branch reply INVALID_ARGUMENT and leave
        // onMethodCall.
        val useProd = (call.arguments as Map<*, *>).get("useProd") as? Boolean
          ?: return result.error("INVALID_ARGUMENT", "useProd argument is null", null)
        // true selects LIVE and false selects TEST.
        val env = if (useProd) {
          Connect.ProviderMode.LIVE
        } else {
          Connect.ProviderMode.TEST
        }
        paymentProvider = PaymentProvider(context, env)
        result.success(true)
      }

      "isValidCard" -> {
        val args = call.arguments as Map<*, *>
        // Each value that is not a String maps to null. For example, an Int expiryMonth of 12
        // becomes null and triggers INVALID_ARGUMENT below.
        val (cardNumber, expiryMonth, expiryYear, cvv) = listOf(
          args["cardNumber"], args["expiryMonth"], args["expiryYear"], args["cvv"]
        ).map { it as? String }

        if (cardNumber == null || expiryMonth == null || expiryYear == null || cvv == null) {
          return result.error("INVALID_ARGUMENT", "One or more arguments are null", null)
        }
        // The card counts as valid only if it is not expired, the CVV passes and the number
        // passes.
        val isInvalid = CardPaymentParams.isExpiryDateExpired(expiryMonth, expiryYear) || !BaseCardPaymentParams.isCvvValid(cvv) ||
          !CardPaymentParams.isNumberValid(cardNumber, true)
        result.success(!isInvalid)
      }

      "blackbox" -> {
        result.success(FraudForceManager.getBlackbox(context))
      }

      "submitTransaction" -> {
        try {
          val args = call.arguments as Map<*, *>
          // Kotlin's List supplies component1 through component5, so five values can be
          // destructured here.
          val (cardNumber, expiryMonth, expiryYear, cvv, zipCode) = listOf(
            args["cardNumber"], args["expiryMonth"], args["expiryYear"], args["cvv"],
            args["zipCode"]
          ).map { it as? String }
          val checkoutId = args["checkoutId"] as? String
          val cardPaymentPath = args["cardPaymentPath"] as? String

          if (cardNumber == null || expiryMonth == null || expiryYear == null || cvv == null ||
            checkoutId == null || zipCode == null || cardPaymentPath == null
          ) {
            return result.error("INVALID_ARGUMENT", "One or more arguments are null", null)
          }

          // The two null constructor arguments are passed as they stand, and all other values come
          // from the checked arguments.
          CardPaymentParams(checkoutId, null, cardNumber, null, expiryMonth, expiryYear, cvv).apply {
            setShopperResultUrl("customui://callback")
            setTokenizationEnabled(true)
            // A fresh blackbox string is attached to each transaction.
            addParam("customer.browserFingerprint.value", FraudForceManager.getBlackbox(context))
            addParam("billing.postcode", zipCode)
            val transaction: Transaction = Transaction(this)
            // No reply is sent here. The Result is handed to PaymentCallback, which answers once
            // the provider reports an outcome.
            paymentProvider.submitTransaction(
              transaction,
              cardPaymentPath,
              PaymentCallback(result)
            )
          }
        } catch (e: PaymentException) {
          // Only PaymentException is turned into an error reply. Any other exception leaves
          // onMethodCall.
          result.error("PAYMENT_EXCEPTION", e.message, null)
        }
      }

      else -> result.notImplemented()
    }
  }

  /**
   * Each listener method answers the held Result exactly once: with an error message for either
   * failure, or with true on completion.
   */
  private class PaymentCallback(private val result: MethodChannel.Result) : TransactionListener {
    override fun transactionFailed(transaction: Transaction, paymentError: PaymentError) {
      result.error("PAYMENT_EXCEPTION", paymentError.errorMessage, null)
    }

    override fun paymentConfigRequestFailed(paymentError: PaymentError) {
      result.error("PAYMENT_EXCEPTION", paymentError.errorMessage, null)
    }

    override fun transactionCompleted(transaction: Transaction) {
      result.success(true)
    }
  }
}
