package com.welnefen.commerce.ui.account

import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.gigya.android.sdk.Gigya
import com.welnefen.commerce.R
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The checkout's login screen, as the cart opens it for a member not yet signed in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSignInTest : StandInTest() {

    @Test
    fun signingInAtTheCheckoutLoginGoesOnToTheCheckoutSignedIn() {
        CartRepository.getInstance().clear()
        chooseMainStreet()
        CartRepository.getInstance().addToCart(CartConverter.buildUpdateCartEntry("P100", 2, "1824", false, "CART")).settle()
        AccountRepository.getInstance().result.settle()
        // The sign-in service knows the member (the stand-in's own set-up).
        Gigya.getInstance(UserAccount::class.java).addUser("pat@shop.example", "pass-1")

        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        val nav = host.navController
        idleUntil { activity.findViewById<Button>(R.id.loginButton) != null }
        assertEquals(R.id.checkoutStartFragment, nav.currentDestination?.id)
        // The member types the credentials into the sign-in screen the login button opens.
        activity.findViewById<Button>(R.id.loginButton).performClick()
        typeSignIn("pat@shop.example")
        idleUntil { nav.currentDestination?.id == R.id.checkoutTopLevelFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        assertEquals(R.id.checkoutTopLevelFragment, nav.currentDestination?.id)
        // The guest's cart goes on as the member's: its two P100, and Pat's wallet of 4.50 cash on the checkout.
        val checkout = host.childFragmentManager.primaryNavigationFragment!!
        val cash = checkout.childFragmentManager.findFragmentById(R.id.checkout_welnefen_cash_module)!!.requireView().findViewById<TextView>(R.id.welnefen_cash_available)
        idleUntil { cash.text.isNotEmpty() }
        assertEquals("\$4.50Available", cash.text.toString())
        assertEquals(2, CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().flatMap { it.selfList }.sumOf { it.quantity })
    }
}
