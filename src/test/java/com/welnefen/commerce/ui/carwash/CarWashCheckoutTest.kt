package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutTest : CarWashScreenTest() {

    // The cart's checkout button opens the car-wash checkout; placing the order without a card
    // shows the app's own message.
    @Test
    fun theCartsCheckoutOpensTheCheckoutWhereAnOrderWithoutACardIsRefused() {
        washInTheCart("CW100", 1)
        val cart = openCheckout()

        waitFor("place order") { cart.window.decorView.withText(cart.getString(R.string.place_order)) }.performClick()
        assertEquals("Invalid Card Details", dialogMessage())
    }
}
