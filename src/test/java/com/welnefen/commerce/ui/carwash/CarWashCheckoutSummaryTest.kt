package com.welnefen.commerce.ui.carwash

import android.view.View
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.textViews
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutSummaryTest : CarWashScreenTest() {

    // The car-wash checkout's order summary: the store, the wash with its quantity and kind, and the total with tax;
    // the payment line shows the same total.
    @Test
    fun theSummaryListsTheStoreTheWashAndTheTotal() {
        val cart = basicWashCheckout(2)
        val summary = cart.window.decorView.findViewById<View>(R.id.car_wash_checkout_order_summary_module)
        waitFor("the summary's total") { summary.withText("$17.28") }
        val texts = textViews(summary).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("100 Main St", "Basic Wash", "2 - Single", "Subtotal", "$16.00", "Tax", "$1.28", "$17.28")))
        // A ledger line the server gives no discount shows its one price, and no word "null".
        assertTrue(texts.toString(), "null" !in texts)
        // The modules made after the checkout was loaded show it at once, as the summary does: the payment line its total.
        val payment = cart.window.decorView.findViewById<View>(R.id.car_wash_checkout_submit_order_module)
        assertNotNull(payment.withText(cart.getString(R.string.pay_online) + "$17.28"))
    }
}
