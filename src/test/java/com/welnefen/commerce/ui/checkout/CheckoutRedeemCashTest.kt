/*
 * Drives the checkout's custom rewards cash screen through its views as a signed-in member. Each
 * test opens checkout, finds the cash module, taps its change button and waits until the host's
 * primary navigation fragment is the custom amount screen. One test applies an amount and compares
 * the cart in the activity's checkout view model before and after. The other types too much and
 * checks that the screen blocks it.
 */
package com.welnefen.commerce.ui.checkout

import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.checkout.fragment.CheckoutContainerFragment
import com.welnefen.commerce.ui.checkout.fragment.CheckoutCustomWelnefenCashFragment
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** A member redeems part of the rewards cash at checkout: the order total drops by it and the order becomes Rokt eligible. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRedeemCashTest : MemberCheckoutTest() {

    @Test
    fun redeemedCashComesOffTheOrderTotal() {
        openCheckout()
        // Asked with the activity as owner, the provider returns the instance the checkout screens
        // share, so its state reflects their work.
        val viewModel = ViewModelProvider(activity, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
        val cash = cashModule()
        // Read before redeeming, as the baseline the new total is compared with.
        val before = viewModel.checkoutState.value!!.valueOrNull!!.cart.grandTotalExactPrice

        // The module's change button opens the custom amount screen; the member types 50 cents and applies it.
        cash.findViewById<Button>(R.id.welnefen_cash_change).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutCustomWelnefenCashFragment }
        val custom = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        custom.findViewById<EditText>(R.id.inputField).setText("\$0.50")
        custom.findViewById<Button>(R.id.submitButton).performClick()
        // The screen closes once the cash is redeemed; the checkout then reloads the cart.
        idleUntil {
            // Waiting for both the container's return and a loaded state keeps the !! reads below
            // from meeting an empty result.
            host.childFragmentManager.primaryNavigationFragment is CheckoutContainerFragment &&
                viewModel.checkoutState.value?.valueOrNull != null
        }

        val after = viewModel.checkoutState.value!!.valueOrNull!!.cart
        assertEquals(before.subtract(BigDecimal("0.50")), after.grandTotalExactPrice)
        // setScale(2) lets 0.5 compare equal to 0.50, since BigDecimal equality also compares
        // scale.
        assertEquals(BigDecimal("0.50"), after.welnefenCashWallet!!.appliedWelnefenCash.setScale(2))
        assertTrue(viewModel.isRoktEligible())
    }

    @Test
    fun anAmountOverTheMembersCashShowsTheLimitMessage() {
        openCheckout()
        val cash = cashModule()
        cash.findViewById<Button>(R.id.welnefen_cash_change).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutCustomWelnefenCashFragment }
        val custom = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        custom.findViewById<EditText>(R.id.inputField).setText("\$5.00")
        // No submit here: the message follows from the typed amount alone, $5.00 being over the
        // 1.0 of cash this member's wallet shows in CheckoutMemberRewardsTest.
        idleUntil { custom.findViewById<android.view.View>(R.id.tvEditCashLimitRestriction).isShown }
        assertEquals("The amount cannot exceed your Welnefen Cash.",
            custom.findViewById<android.widget.TextView>(R.id.tvEditCashLimitRestriction).text.toString())
        assertTrue(custom.findViewById<android.view.View>(R.id.tvEditCashLimitRestriction).isShown)
        assertTrue(!custom.findViewById<Button>(R.id.submitButton).isEnabled)
    }
}
