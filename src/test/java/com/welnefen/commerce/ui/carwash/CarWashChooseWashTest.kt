/*
 * Tests Redeem when the wallet holds two washes. The landing's call-to-action starts the redeem
 * picker for a result, the test builds that activity from the captured intent, and choosing a wash
 * moves its navigation to the scanner while the picker stays open.
 */
package com.welnefen.commerce.ui.carwash

import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.Navigation
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashChooseWashTest : CarWashScreenTest() {

    // Pat's wallet holds two washes: Redeem asks which one, then opens the scanner for it.
    @Test
    fun redeemWithTwoWashesInTheWalletAsksWhichAndOpensTheScanner() {
        signIn()
        val main = openLanding()
        // The button is used only once it is shown, since its view can exist before it is visible.
        waitFor("redeem button") { main.findViewById<android.view.View>(R.id.car_wash_cta_button)?.takeIf { it.isShown } }
            .performClick()

        // The redeem screen is started for a result. The test runs it itself from the captured
        // intent, because Robolectric does not launch it.
        val redeem = waitFor("redeem screen") { shadowOf(main).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(RedeemActivity::class.java, redeem.intent).setup().get()
        // The row's card takes the tap.
        val row = waitFor("the wallet's washes") { picker.window.decorView.withText("Basic Wash (1)") }.parent as ViewGroup
        // The label's parent row holds the clickable card. The first child with a click listener
        // is the one that gets tapped.
        row.children.first { it.hasOnClickListeners() }.performClick()

        waitFor("scanner") {
            Navigation.findNavController(picker, R.id.navHostContainer).currentDestination
                ?.takeIf { it.id == R.id.scannerFragment }
        }
        // The picker must not finish after the choice, because the scanner is a destination inside
        // it.
        assertEquals(false, picker.isFinishing)
    }
}
