package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in member's checkout shows the rewards cash and points of the member's wallet on the cart. */
@RunWith(RobolectricTestRunner::class)
class CheckoutMemberRewardsTest : MemberCheckoutTest() {

    @Test
    fun theMembersRewardsCashAndPointsReachCheckout() {
        openCheckout()
        val cash = cashModule()
        // The wallet's 1.0 of cash, written as a price with its cents: "$1.00Available".
        assertEquals("\$1.00Available", cash.findViewById<android.widget.TextView>(R.id.welnefen_cash_available).text.toString())

        // The redeem points screen, as the module's redeem action opens it, counts the member's points.
        host.navController.navigate(R.id.action_checkout_to_redeem_points)
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.widget.TextView>(R.id.headerText)?.text?.isNotEmpty() == true }
        val points = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.widget.TextView>(R.id.headerText)
        assertEquals("1,250", points.text.toString())
    }
}
