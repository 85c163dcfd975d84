/*
 * Opens the car-wash landing through the base class's openLanding and waits for its CMS sections
 * by their shown text. It then taps the single-wash offer and checks the activity started for a
 * result: the store-location screen, asked for a car-wash store selection.
 */
package com.welnefen.commerce.ui.carwash

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashLandingTest : CarWashScreenTest() {

    @Test
    fun theLandingShowsTheWashesAndSubscriptionsAndABuyOpensTheStoreSelection() {
        val activity = openLanding()
        val root = activity.window.decorView

        // The sections of its CMS page.
        waitFor("the page's caption") { root.withText("Find a car wash") }
        waitFor("subscription offer") { root.withText("Unlimited washes") }
        val buySingle = waitFor("single wash offer") { root.withText("Buy a single wash") }

        // performClick runs the offer's click listener directly, with no touch dispatch.
        buySingle.performClick()
        val started = waitFor("store selection") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CarWashLocationActivity::class.java.name, started.intent.component?.className)
        assertEquals("CAR_WASH_STORE_SELECTION", started.intent.getStringExtra("REQUEST_TYPE"))
    }
}
