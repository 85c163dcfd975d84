package com.welnefen.commerce.ui.carwash

import android.view.View
import androidx.navigation.Navigation
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashSingleWashDetailsTest : CarWashScreenTest() {

    // The wallet's single washes on the landing open their details; Redeem there goes back and opens the redeem screen
    // at the scanner.
    @Test
    fun aSingleWashOfTheWalletShowsItsDetailsAndRedeemOpensTheRedeemScreen() {
        signIn()
        val landing = openLanding()
        val root = landing.window.decorView
        val single = waitFor("wallet single") { textViews(root).firstOrNull { it.isShown && Regex(".+ \\(\\d+\\)").matches(it.text) } }
        // The row's card takes the tap.
        allViews(single.parent as View).first { it.hasOnClickListeners() }.performClick()

        // The details replace the landing: its name above the washes left, then Redeem.
        waitFor("single wash details") { root.takeIf { it.withText("Buy a single wash") == null }?.withText(single.text.split(" (")[0]) }
        allViews(root).filterIsInstance<CtaButton>().first { it.isShown }.performClick()

        val redeem = waitFor("redeem screen") { shadowOf(landing).nextStartedActivityForResult }
        assertEquals(RedeemActivity::class.java.name, redeem.intent.component?.className)
        assertEquals(true, RedeemActivityArgs.fromBundle(redeem.intent.extras!!).isFromSingleWashDetails)
        val scanner = Robolectric.buildActivity(RedeemActivity::class.java, redeem.intent).setup().get()
        assertEquals(R.id.scannerFragment, Navigation.findNavController(scanner, R.id.navHostContainer).currentDestination?.id)
    }
}
