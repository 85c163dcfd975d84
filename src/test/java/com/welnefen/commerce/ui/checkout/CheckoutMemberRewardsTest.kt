package com.welnefen.commerce.ui.checkout

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.finder.Occasion

/** A signed-in member's checkout shows the rewards cash and points of the member's wallet on the cart. */
@RunWith(RobolectricTestRunner::class)
class CheckoutMemberRewardsTest : StandInTest() {

    @After
    fun signOut() {
        CartRepository.getInstance().clear()
        AccountRepository.getInstance().logOut()
    }

    private lateinit var activity: CheckoutActivity
    private lateinit var host: NavHostFragment

    private fun openCheckout() {
        signIn("ana@shop.example")
        val cart = CartRepository.getInstance().apply { clear() }
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        cart.selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, null).settle()
        cart.addToCart(CartConverter.buildUpdateCartEntry("P100", 1, "1824", false, "CART")).settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.EXTRA_LAUNCH_CODE, CheckoutActivity.LAUNCH_CODE_SECOND)
        activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
    }

    @Test
    fun theMembersRewardsCashAndPointsReachCheckout() {
        openCheckout()
        val container = host.childFragmentManager.primaryNavigationFragment!!
        val cash = container.childFragmentManager.findFragmentById(R.id.checkout_welnefen_cash_module)!!.requireView()
        idleUntil { cash.findViewById<android.widget.TextView>(R.id.welnefen_cash_available).text.isNotEmpty() }
        // The app writes the amount as the wallet sends it: "$1.0Available".
        assertEquals("\$1.0Available", cash.findViewById<android.widget.TextView>(R.id.welnefen_cash_available).text.toString())

        // The redeem points screen, as the module's redeem action opens it, counts the member's points.
        host.navController.navigate(R.id.action_checkout_to_redeem_points)
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<android.widget.TextView>(R.id.headerText)?.text?.isNotEmpty() == true }
        val points = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.widget.TextView>(R.id.headerText)
        assertEquals("1,250", points.text.toString())
    }
}
