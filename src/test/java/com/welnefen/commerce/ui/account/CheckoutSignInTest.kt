package com.welnefen.commerce.ui.account

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.welnefen.commerce.R
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.util.GigyaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.DefaultEnvironment

/** The checkout's login screen, as the cart opens it for a member not yet signed in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSignInTest : StandInTest() {

    @Test
    fun signingInAtTheCheckoutLoginGoesOnToTheCheckoutSignedIn() {
        CartRepository.getInstance().clear()
        chooseStore()
        CartRepository.getInstance().addToCart(CartConverter.buildUpdateCartEntry("P100", 2, "1824", false, "CART")).settle()
        AccountRepository.getInstance().result.settle()
        GigyaManager.initialize(RuntimeEnvironment.getApplication(), DefaultEnvironment.get(), null)
        val gigya = Gigya.getInstance(UserAccount::class.java)
        gigya.addUser("pat@shop.example", "pass-1")

        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController
        idleUntil { activity.findViewById<Button>(R.id.loginButton) != null }
        assertEquals(R.id.checkoutStartFragment, nav.currentDestination?.id)
        // The member types the credentials into the sign-in screen the login button opens.
        gigya.login("pat@shop.example", "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount) {}
            override fun onError(error: GigyaError) {}
        })
        activity.findViewById<Button>(R.id.loginButton).performClick()
        idleUntil { nav.currentDestination?.id == R.id.checkoutTopLevelFragment }
        assertTrue(AccountRepository.getInstance().isLoggedIn)
        assertEquals(R.id.checkoutTopLevelFragment, nav.currentDestination?.id)
    }
}
