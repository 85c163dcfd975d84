package com.welnefen.welnefen_credit_cards

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelnefenCreditCardsPluginTest {

    private class Answer : MethodChannel.Result {
        var code: String? = null
        var message: String? = null
        var value: Any? = null
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            code = errorCode
            message = errorMessage
        }
        override fun notImplemented() { code = "notImplemented" }
    }

    @Test
    fun cardPaymentComesBackAsTheGatewaysDecline() {
        val plugin = WelnefenCreditCardsPlugin()
        plugin.onAttachedToEngine(
            FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), object : BinaryMessenger {})
        )
        plugin.onMethodCall(MethodCall("setupPaymentProvider", mapOf("useProd" to false)), Answer())

        val answer = Answer()
        plugin.onMethodCall(
            MethodCall(
                "submitTransaction", mapOf(
                    "cardNumber" to "4111111111111111", "expiryMonth" to "12", "expiryYear" to "2030", "cvv" to "123",
                    "zipCode" to "10001", "checkoutId" to "CHK-1", "cardPaymentPath" to "/v1/checkouts/{id}/payment"
                )
            ), answer
        )
        val deadline = System.currentTimeMillis() + 30_000
        while (answer.code == null && answer.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("PAYMENT_EXCEPTION", answer.code)
        assertEquals("transaction declined (TEST)", answer.message)
    }
}
