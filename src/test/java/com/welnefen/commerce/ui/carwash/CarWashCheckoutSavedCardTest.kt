/*
 * Tests paying for a wash with a saved card. Ana's two wallet cards are listed, the one ending
 * 1111 is tapped, the gateway approves, and the order is placed. The checkout view model scoped to
 * the cart activity is read twice: first to see which payment method the tap chose, then after the
 * confirmation shows, to read the placed order's payment.
 */
package com.welnefen.commerce.ui.carwash

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.checkout.state.CheckoutStateLogic.PaymentMethodCode
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutSavedCardTest : CarWashScreenTest() {

    // A member's wallet cards (Ana has two) are listed in the car-wash checkout; the one picked pays for the wash.
    @Test
    fun aMemberPaysForAWashWithASavedCard() {
        val cart = openCheckout(subscribe("ana@shop.example"))
        val checkout = ViewModelProvider(cart, CarWashCheckoutViewModel.factory)[CarWashCheckoutViewModel::class.java]
        // The card ending 4444 is waited for as the sign that the wallet cards have loaded. The
        // tap then goes to the other card.
        val cards = cart.window.decorView.findViewById<View>(R.id.car_wash_checkout_saved_cards_module)
        waitFor("the saved cards") { cards.withText("•••• 4444") }
        (cards.withText("•••• 1111")!!.parent.parent as ViewGroup).performClick()
        // The order is placed only after the controller reports the saved-card method, so the tap
        // has taken effect.
        waitFor("the saved card chosen") { checkout.controller!!.paymentMethod.takeIf { it == PaymentMethodCode.CARD_SAVED } }

        // The gateway is set to approve before the order is placed.
        server.approveCards(true)
        waitFor("place order") { cart.window.decorView.withText(cart.getString(R.string.place_order)) }.performClick()
        val host = cart.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        // The order is read only once navigation reaches the confirmation screen.
        waitFor("the confirmation") { host.navController.currentDestination?.takeIf { it.id == R.id.carWashCheckoutConfirmationFragment } }
        val order = checkout.checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        // There is a single payment, masked except for the last four digits, and 1111 proves that
        // the tapped card paid, not the one ending 4444.
        assertEquals("************1111", order.payments!!.single().cardNumber)
    }
}
