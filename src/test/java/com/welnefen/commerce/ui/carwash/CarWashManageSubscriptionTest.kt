package com.welnefen.commerce.ui.carwash

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.ui.carwash.fragment.ManageSubscriptionFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashManageSubscriptionTest : CarWashScreenTest() {

    // Pat bought the unlimited wash through the car-wash checkout; the landing's wallet card opens it, Redeem opens the
    // scanner for it, the FAQ goes back to the landing, Cancel asks, the confirmation ends it: the back end no longer holds it running.
    @Test
    fun aBoughtSubscriptionIsManagedFromTheWalletAndCancelled() {
        val main = openManageSubscription().requireActivity()
        val root = main.window.decorView
        waitFor("its price") { root.withText("$29.99") }

        // Redeem goes back to the landing, which opens the redeem screen at the scanner for the subscription.
        root.withText(main.getString(R.string.car_wash_attendant_toolbar_title))!!.performClick()
        val redeem = waitFor("the redeem screen") { shadowOf(main).nextStartedActivityForResult }
        val scanner = Robolectric.buildActivity(RedeemActivity::class.java, redeem.intent).setup().get()
        assertEquals(R.id.scannerFragment, Navigation.findNavController(scanner, R.id.navHostContainer).currentDestination?.id)
        waitFor("the wallet's subscription again") { root.findViewById<View>(R.id.cvSubscriptionWalletContainer)?.takeIf { it.isShown } }.performClick()
        val manage = waitFor("the manage screen again") { fragments(main.supportFragmentManager).filterIsInstance<ManageSubscriptionFragment>().firstOrNull() }
        val navigation = NavHostFragment.findNavController(manage)
        waitFor("its price again") { root.withText("$29.99") }
        // The FAQ goes back to the landing, which holds the car-wash FAQs.
        root.withText(main.getString(R.string.faq))!!.performClick()
        waitFor("the landing") { navigation.currentDestination?.takeIf { it.id == R.id.carWashLandingPageFragment } }
        waitFor("the wallet's subscription once more") { root.findViewById<View>(R.id.cvSubscriptionWalletContainer)?.takeIf { it.isShown } }.performClick()
        waitFor("its price once more") { root.withText("$29.99") }

        waitFor("cancel") { root.withText(main.getString(R.string.confirm_cancel_title)) }.performClick()
        waitFor("the question") { root.findViewById<View>(R.id.button_row_button)?.takeIf { it.isShown } }.performClick()
        waitFor("the cancellation confirmed") { navigation.currentDestination?.takeIf { it.id == R.id.confirmedCancelFragment } }

        val wallet = CarWashRepository.getInstance().fetchWallet(false, CarWashWashWalletBodyJson("", "", "", "", "")).settle()
        assertEquals(emptyList<Any>(), wallet?.valueOrNull?.items?.filterIsInstance<WashWalletSubscriptionSection>())
    }
}
