package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashLandingCartTest : CarWashScreenTest() {

    // The member's subscription in the car-wash cart: the landing, opened again from the profile tab, shows the cart card,
    // which opens the cart, and buying another wash asks about the cart.
    @Test
    fun aWashInTheCarWashCartShowsOnTheLandingAndBuyingAnotherAsksAboutTheCart() {
        subscribe()
        val landing = openLanding()
        openCart(landing)
        // The page's sections and the cart come from two calls: either may show first.
        waitFor("single wash offer") { landing.window.decorView.withText("Buy a single wash") }.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.existing_cart_message), dialogMessage())
    }
}
