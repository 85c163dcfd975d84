package com.welnefen.commerce.ui.checkout

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import androidx.lifecycle.ViewModelProvider
import app.checkout.state.CheckoutStateLogic.PaymentMethodCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.finder.Occasion

/** A signed-in member's checkout, as the cart opens it for a member: the account's wallet cards and rewards. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSavedCardTest : StandInTest() {

    @After
    fun signOut() {
        server.approveCards(false)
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
    fun aMemberPaysWithASavedCard() {
        openCheckout()
        val container = host.childFragmentManager.primaryNavigationFragment!!
        val cards = container.childFragmentManager.findFragmentById(R.id.checkout_saved_cards_module)!!.requireView()

        // The wallet's two cards are listed; a tap on the one ending in 1111 pays with it.
        idleUntil { textViews(cards).any { it.text.toString() == "•••• 4444" } }
        textViews(cards).first { it.text.toString() == "•••• 1111" }.let { (it.parent.parent as ViewGroup).performClick() }
        val viewModel = ViewModelProvider(activity, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
        idleUntil { viewModel.checkout!!.paymentMethod == PaymentMethodCode.CARD_SAVED }
        assertEquals(PaymentMethodCode.CARD_SAVED, viewModel.checkout!!.paymentMethod)

        server.approveCards(true)
        (container.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as Button }.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.checkoutCompleteFragment }
        val order = viewModel.checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        assertEquals("************1111", order.payments!!.single().cardNumber)
    }
}
