package com.welnefen.commerce.ui.carwash

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.allViews
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutGiftCardTest : CarWashScreenTest() {

    // The checkout's gift card form: a wrong PIN shows the app's own message; with its PIN the card
    // pays for the wash: the form shows the card's last digits and the order's payment line nothing
    // left to pay online.
    @Test
    fun aGiftCardWithAWrongPinIsRefusedAndWithItsPinApplied() {
        server.fundGiftCard("600649123456789", 1234, "50.00")
        val cart = basicWashCheckout(1)
        val module = cart.window.decorView.findViewById<View>(R.id.car_wash_checkout_gift_card_module)
        waitFor("add a gift card") { module.withText(cart.getString(R.string.checkout_add_gift_card)) }.performClick()

        val (number, pin) = allViews(module).filterIsInstance<EditText>()
        number.setText("600649123456789")
        pin.setText("4321")
        // The keyboard's done key in the PIN field submits the card as the button does.
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("the PIN refused on done") { module.withText("The gift card PIN is not valid.") }
        val submit = allViews(module).filterIsInstance<Button>().single()
        submit.performClick()
        waitFor("the PIN refused") { module.withText("The gift card PIN is not valid.") }
        // A PIN longer than the request's number holds is refused on the form, with the app's own message.
        pin.setText("9876543210")
        submit.performClick()
        waitFor("the long PIN refused") { module.withText(cart.getString(R.string.gift_card_validation)) }

        pin.setText("1234")
        submit.performClick()
        waitFor("the card applied") { module.withText(cart.getString(R.string.gift_applied, "6789")) }
        val payment = cart.window.decorView.findViewById<View>(R.id.car_wash_checkout_submit_order_module)
        waitFor("what is left to pay") { payment.withText(cart.getString(R.string.pay_online) + "$" + TextFormatters.formatPrice(BigDecimal.ZERO, "")) }
    }
}
