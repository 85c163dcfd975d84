/*
 * Runs the member checkout screen for a delivery cart under Robolectric. openDeliveryCheckout
 * signs in, picks delivery, adds the pizzas and launches CheckoutActivity, filling the activity
 * and host fields inherited from MemberCheckoutTest, whose @After signs out, clears the cart and
 * turns card approval off. The tests find the tip modules inside the navigation host's current
 * fragment through module and click through their views. They then read the resulting amounts from
 * the activity-scoped CheckoutViewModel through viewModel.
 */
package com.welnefen.commerce.ui.checkout

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.checkout.state.CheckoutStateLogic.PaymentMethodCode
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.checkout.fragment.CheckoutContainerFragment
import com.welnefen.commerce.ui.checkout.fragment.CheckoutCustomTipFragment
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** A member's delivery checkout: the tip for the driver, fixed amounts under the store's minimum, a custom tip paid with the order. */
@RunWith(RobolectricTestRunner::class)
class DeliveryCheckoutTest : MemberCheckoutTest() {

    private fun openDeliveryCheckout(pizzas: Int) {
        signIn("ana@shop.example")
        val cart = chooseDelivery()
        // The cart call is settled before the activity launches, so checkout opens on a cart that
        // already holds the items. The pizza count decides which tip module shows.
        cart.addToCart(CartConverter.buildUpdateCartEntry("P100", pizzas, "1824", false, "CART")).settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.EXTRA_LAUNCH_CODE, CheckoutActivity.LAUNCH_CODE_SECOND)
        activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        // The tests look at the tip modules only after the view model allows tipping.
        idleUntil { viewModel().isTippingAllowed() }
    }

    @Test
    fun aDeliveryUnderTheStoresMinimumOffersTheSmallTotalTips() {
        openDeliveryCheckout(1)
        val small = module(R.id.checkout_tip_small_total_module)
        // Visibility is awaited because the module's view exists before checkout decides which tip
        // set applies.
        idleUntil { small.visibility == View.VISIBLE }

        // $8.99 is under the $15.00 minimum: fixed amounts instead of percentages, the middle one chosen for the driver.
        val buttons = listOf(R.id.formActionsFirstButton, R.id.formActionsSecondButton, R.id.formActionsThirdButton)
            .map { small.findViewById<Button>(it) }
        assertEquals(listOf("$2", "$3", "$4"), buttons.map { it.text.toString() })
        assertTrue(buttons[1].isSelected)
        assertEquals(View.GONE, module(R.id.checkout_tip_module).visibility)
        // tipValue is the middle button's 3.00 as a BigDecimal, and assertEquals uses equals, so
        // its scale must be two as well.
        assertEquals(BigDecimal("3.00"), viewModel().checkoutState.value!!.valueOrNull!!.tipValue)
    }

    @Test
    fun aCustomTipIsPaidWithTheOrder() {
        openDeliveryCheckout(2)
        val tip = module(R.id.checkout_tip_module)
        idleUntil { tip.visibility == View.VISIBLE }
        // The total is captured before any tip so the final assertion can add exactly the tip to
        // it.
        val before = viewModel().checkoutState.value!!.valueOrNull!!.cart.grandTotalExactPrice

        // The custom row opens the tip entry; over the store's largest tip it shows the app's limit.
        tip.findViewById<View>(R.id.row_four_layout).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutCustomTipFragment }
        val entry = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = entry.findViewById<EditText>(R.id.customTipInput)
        input.setText("\$60.00")
        val limit = entry.findViewById<TextView>(R.id.customTipLabel)
        // 60.00 is over the limit, so the label shows and the button stays disabled until the
        // amount drops.
        idleUntil { limit.isShown }
        assertEquals("Tips cannot exceed 50.", limit.text.toString())
        assertTrue(!entry.findViewById<Button>(R.id.customTipButton).isEnabled)
        input.setText("\$5.00")
        // The button enables once 5.00 is within the limit. The title then shows 5.00 / 17.98 ≈
        // 0.278, rounded to 28%.
        idleUntil { entry.findViewById<Button>(R.id.customTipButton).isEnabled }
        // $5.00 on the $17.98 subtotal.
        assertEquals("28%", entry.findViewById<TextView>(R.id.customTipTitle).text.toString())
        entry.findViewById<Button>(R.id.customTipButton).performClick()
        // Confirming the tip navigates back, so the container fragment is primary again before the
        // payment step.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CheckoutContainerFragment }

        // Paid with the wallet's card: the order the back end placed costs the cart's total plus the tip.
        val container = host.childFragmentManager.primaryNavigationFragment!!
        val cards = container.childFragmentManager.findFragmentById(R.id.checkout_saved_cards_module)!!.requireView()
        idleUntil { textViews(cards).any { it.text.toString() == "•••• 1111" } }
        // The masked number is a TextView nested two levels inside the clickable card row, so the
        // click goes to its grandparent.
        textViews(cards).first { it.text.toString() == "•••• 1111" }.let { (it.parent.parent as ViewGroup).performClick() }
        idleUntil { viewModel().checkout!!.paymentMethod == PaymentMethodCode.CARD_SAVED }
        // Approval is turned on only after a saved card is chosen, and MemberCheckoutTest.signOut
        // turns it off again. The next line takes the container view's last child as the place
        // order button and fails with ClassCastException if it is not a Button.
        server.approveCards(true)
        (container.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as Button }.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.checkoutCompleteFragment }
        val order = viewModel().checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        // before plus 5.00 must equal the placed order's total under BigDecimal.equals, so scale
        // counts too. add keeps the larger scale, so with two decimals in before the sum has two.
        assertEquals(before.add(BigDecimal("5.00")), order.grandTotalExactPrice)
    }

    /**
     * ViewModelProvider returns the instance already held for the activity, so every call reads
     * the same view model the screen updates.
     */
    private fun viewModel() = ViewModelProvider(activity, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]

    /**
     * Both !! fail the test if no fragment is primary or the module's fragment is missing.
     */
    private fun module(id: Int): View =
        host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(id)!!.requireView()
}
