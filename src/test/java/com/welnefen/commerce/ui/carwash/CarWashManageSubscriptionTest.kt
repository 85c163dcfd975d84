package com.welnefen.commerce.ui.carwash

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.ui.carwash.fragment.ManageSubscriptionFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CarWashManageSubscriptionTest : CarWashScreenTest() {

    // Pat bought the unlimited wash through the car-wash checkout; the landing's wallet card opens it, Redeem opens the
    // scanner for it, the FAQ goes back to the landing, Cancel asks, the confirmation ends it: the back end no longer holds it running.
    @Test
    fun aBoughtSubscriptionIsManagedFromTheWalletAndCancelled() {
        buyUnlimitedWash()

        val main = openLanding()
        val root = main.window.decorView
        waitFor("the wallet's subscription") { root.withText("Unlimited Basic Wash") }
        root.findViewById<View>(R.id.cvSubscriptionWalletContainer).performClick()
        waitFor("the manage screen") { fragments(main.supportFragmentManager).filterIsInstance<ManageSubscriptionFragment>().firstOrNull() }
        waitFor("its price") { root.withText("$29.99") }
        // It renews on the card that paid for it.
        waitFor("its card") { root.withText(main.getString(R.string.card_last_four_digits, "1111")) }

        // Redeem goes back to the landing, which opens the redeem screen at the scanner for the subscription.
        root.withText(main.getString(R.string.car_wash_attendant_toolbar_title))!!.performClick()
        val redeem = waitFor("the redeem screen") { shadowOf(main).nextStartedActivityForResult }
        val scanner = Robolectric.buildActivity(RedeemActivity::class.java, redeem.intent).setup().get()
        assertEquals(R.id.scannerFragment, Navigation.findNavController(scanner, R.id.navHostContainer).currentDestination?.id)
        // The store's subscriptions ask a member who has one to manage it; Redeem there goes back to the wallet, the landing,
        // which opens the redeem screen too.
        waitFor("subscribe") { root.withText("Subscribe") }.performClick()
        waitFor("the store's subscriptions") { true.takeIf { root.findViewById<View>(R.id.cvSubscriptionWalletContainer)?.isShown != true } }
        val wash = waitFor("the store's unlimited wash") { root.withText("Unlimited Basic Wash") }.parent as View
        waitFor("its button") { allViews(wash).firstOrNull { it is CtaButton && it.isShown } }.performClick()
        val prompt = waitFor("the prompt") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val carWash = NavHostFragment.findNavController(waitFor("the manage screen from the prompt") {
            fragments(main.supportFragmentManager).filterIsInstance<ManageSubscriptionFragment>().firstOrNull() })
        waitFor("its price from the prompt") { root.withText("$29.99") }
        root.withText(main.getString(R.string.car_wash_attendant_toolbar_title))!!.performClick()
        waitFor("the landing") { carWash.currentDestination?.takeIf { it.id == R.id.carWashLandingPageFragment } }
        assertEquals(RedeemActivity::class.java.name, waitFor("the redeem screen from the prompt") { shadowOf(main).nextStartedActivityForResult }.intent.component?.className)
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

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
