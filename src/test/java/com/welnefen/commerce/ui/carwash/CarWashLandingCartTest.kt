package com.welnefen.commerce.ui.carwash

import android.view.View
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashLandingCartTest : CarWashScreenTest() {

    @Test
    fun aWashInTheCarWashCartShowsOnTheLandingAndBuyingAnotherAsksAboutTheCart() {
        val carts = washInTheCart("CW100", 1)
        assertEquals(1, carts.cartResult().value?.valueOrNull?.cartModel?.productEntries?.size)

        val root = openLanding().window.decorView
        waitFor("cart card") { root.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        // The page's sections and the cart come from two calls: either may show first.
        waitFor("single wash offer") { root.withText("Buy a single wash") }.performClick()

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.existing_cart_message), dialogMessage())
    }
}
