package com.welnefen.commerce.ui.carwash

import com.google.android.material.textfield.TextInputLayout
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutTest : CarWashScreenTest() {

    // The cart's checkout button opens the car-wash checkout; a card number too short for a card
    // keeps the order back, and the new card form shows the app's own message at the number.
    @Test
    fun theCartsCheckoutOpensTheCheckoutWhereAShortCardNumberIsRefused() {
        val cart = openCheckout(subscribe())
        val form = typeCard(cart, "4111")

        waitFor("place order") { cart.window.decorView.withText(cart.getString(R.string.place_order)) }.performClick()
        assertEquals(cart.getString(R.string.card_field_error_number), form.findViewById<TextInputLayout>(R.id.cardNumberInput).error.toString())
    }
}
