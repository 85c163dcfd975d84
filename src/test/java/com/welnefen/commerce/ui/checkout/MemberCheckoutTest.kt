/*
 * Shared base for the checkout screen tests. openCheckout signs a member in, sets a one-item
 * carryout cart at store 1824 and launches CheckoutActivity. It stores the activity and its
 * NavHostFragment in the protected fields that subclasses and cashModule use. The @After method
 * undoes the shared state, so the next test starts signed out, with an empty cart and card
 * approval off.
 */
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import store.finder.Occasion

/** Checkout as the cart opens it for a signed-in member with a carryout cart (the base of the member checkout tests). */
abstract class MemberCheckoutTest : StandInTest() {
    @After
    fun signOut() {
        // Subclasses may turn card approval on, and resetting it here keeps that from carrying
        // into the next test.
        server.approveCards(false)
        CartRepository.getInstance().clear()
        AccountRepository.getInstance().logOut()
    }

    /**
     * Both fields are lateinit, so reading activity or host before openCheckout, or a subclass's
     * own launch, throws UninitializedPropertyAccessException.
     */
    protected lateinit var activity: CheckoutActivity
    protected lateinit var host: NavHostFragment

    protected fun openCheckout() {
        signIn("ana@shop.example")
        val cart = CartRepository.getInstance().apply { clear() }
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        // Each cart call is settled in order, the occasion first and then the item, before the
        // activity starts.
        cart.selectOccasion(Occasion.Carryout, store, OrderTimeSlot("TODAY", null), null, null).settle()
        cart.addToCart(CartConverter.buildUpdateCartEntry("P100", 1, "1824", false, "CART")).settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.EXTRA_LAUNCH_CODE, CheckoutActivity.LAUNCH_CODE_SECOND)
        activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
    }

    /** The checkout's rewards cash module, once it shows the member's cash. */
    protected fun cashModule(): android.view.View {
        val container = host.childFragmentManager.primaryNavigationFragment!!
        val cash = container.childFragmentManager.findFragmentById(R.id.checkout_welnefen_cash_module)!!.requireView()
        // The module's views exist before the member's cash arrives, so the helper waits for the
        // available-cash text to be filled.
        idleUntil { cash.findViewById<android.widget.TextView>(R.id.welnefen_cash_available).text.isNotEmpty() }
        return cash
    }
}
