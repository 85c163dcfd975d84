package com.welnefen.commerce.ui.carwash

import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutTest : CarWashScreenTest() {

    // The cart's checkout button opens the car-wash checkout; placing the order without a card
    // shows the app's own message.
    @Test
    fun theCartsCheckoutOpensTheCheckoutWhereAnOrderWithoutACardIsRefused() {
        washInTheCart("CW100", 1)
        val landing = openLanding()
        val banner = waitFor("cart card") { landing.window.decorView.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        banner.findViewById<View>(R.id.caption_text).performClick()
        val cart = Robolectric.buildActivity(CarWashCartActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        val root = cart.window.decorView
        waitFor("the wash in the cart") { root.withText("Basic Wash") }

        root.findViewById<Button>(R.id.button_recycler_button).performClick()
        val host = cart.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        waitFor("the checkout") { host.navController.currentDestination?.takeIf { it.id == R.id.carWashCheckoutContainerFragment } }

        val placeOrder = waitFor("place order") { root.withText(cart.getString(R.string.place_order)) }
        placeOrder.performClick()
        assertEquals("Invalid Card Details", dialogMessage())
    }
}
