/*
 * Picks a card in the member's saved cards module by its masked label and follows it to the placed
 * order. The test waits until the selection reaches the activity's checkout view model before it
 * approves cards and taps the container's last child, the place-order button. It then reads the
 * submitted order from the view model's state.
 */
package com.welnefen.commerce.ui.checkout

import android.view.ViewGroup
import android.widget.Button
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.state.CheckoutStateLogic.PaymentMethodCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in member pays with a card of the account's wallet. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSavedCardTest : MemberCheckoutTest() {

    @Test
    fun aMemberPaysWithASavedCard() {
        openCheckout()
        val container = host.childFragmentManager.primaryNavigationFragment!!
        // The saved cards module is a child fragment of the container, found by its layout slot.
        val cards = container.childFragmentManager.findFragmentById(R.id.checkout_saved_cards_module)!!.requireView()

        // The wallet's two cards are listed; a tap on the one ending in 1111 pays with it.
        idleUntil { textViews(cards).any { it.text.toString() == "•••• 4444" } }
        // The label is nested two levels inside the card's row, so the click goes to the row, not
        // the text.
        textViews(cards).first { it.text.toString() == "•••• 1111" }.let { (it.parent.parent as ViewGroup).performClick() }
        val viewModel = ViewModelProvider(activity, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
        idleUntil { viewModel.checkout!!.paymentMethod == PaymentMethodCode.CARD_SAVED }
        assertEquals(PaymentMethodCode.CARD_SAVED, viewModel.checkout!!.paymentMethod)

        server.approveCards(true)
        (container.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as Button }.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.checkoutCompleteFragment }
        val order = viewModel.checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        // The order keeps only the chosen card's last four digits, 1111, with the rest masked.
        assertEquals("************1111", order.payments!!.single().cardNumber)
    }
}
