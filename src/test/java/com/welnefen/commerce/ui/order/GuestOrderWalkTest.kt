package com.welnefen.commerce.ui.order

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A guest's order from the start's home screen, by taps and typing alone: the toolbar's location icon opens the store and
 * order type choice, a store found by typing a town (or an address for delivery), a category and a product added, the
 * cart from the toolbar's cart icon, the guest form typed, paid in store, the confirmation with the order code.
 */
@RunWith(RobolectricTestRunner::class)
class GuestOrderWalkTest : StandInTest() {

    @Before
    fun aGuestOnAPhone() {
        CartRepository.getInstance().clear()
        // A phone's touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    private fun shown(screen: Activity) = textViews(screen.window.decorView).filter { it.isShown }.map { it.text.toString() }

    /** Waits until [text] shows on [screen] and taps it (the view that takes the tap: it or the nearest parent). */
    private fun tap(screen: Activity, text: String) {
        idleUntil { textViews(screen.window.decorView).any { it.isShown && it.text.toString() == text } }
        val view = textViews(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("'$text' not on ${screen.javaClass.simpleName}: ${shown(screen)}")
        generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun tapRow(screen: Activity, text: String) {
        fun row() = allViews(screen.window.decorView).firstOrNull { r -> r.parent is RecyclerView && textViews(r).any { it.isShown && it.text.toString() == text } }
        idleUntil { row() != null }
        (row() ?: throw AssertionError("no row '$text' on ${screen.javaClass.simpleName}: ${shown(screen)} / " + textViews(screen.window.decorView).map { it.text.toString() + ":" + it.visibility + ":" + it.width })).performClick()
    }

    /** The screen [from] started, as the system opens it. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} opened nothing: ${shown(from)}")
        assertTrue(intent.component?.className, intent.component?.className == T::class.java.name)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun type(screen: Activity, text: String) {
        idleUntil { allViews(screen.window.decorView).any { it is EditText && it.isShown } }
        val input = allViews(screen.window.decorView).firstOrNull { it is EditText && it.isShown } as EditText?
            ?: throw AssertionError("no field on ${screen.javaClass.simpleName}: ${shown(screen)} " + allViews(screen.window.decorView).map { v -> (if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else "") + ":" + v.javaClass.simpleName + ":" + v.visibility + ":" + v.width + "x" + v.height })
        input.requestFocus()
        input.setText(text)
        // The search waits for the typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * From the start's home: the toolbar's location icon opens the store and order type choice; its [tab], [typed] into its
     * search, the [suggestion] tapped, Main Street among the stores near it, its Start Order. Gives the tab shell.
     */
    private fun chooseMainStreet(tab: String, typed: String, suggestion: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(main).contains("Sponsored picks") }
        allViews(main.window.decorView).first { it.id == R.id.Mh }.performClick()
        val choice = next<SelectStoreOccasionActivity>(main)
        tap(choice, tab)
        type(choice, typed)
        tapRow(choice, suggestion)
        tapRow(choice, "100 Main St")
        // The store's details show Start Order once its times are loaded.
        idleUntil { allViews(choice.window.decorView).any { it.id == R.id.pickup_options_cta_button && it.isShown && it.isEnabled } }
        tap(choice, "Start Order")
        idleUntil { choice.isFinishing }
        assertTrue(shown(choice).toString(), choice.isFinishing)
        return main
    }

    @Test
    fun aGuestOrdersForPickupAtAStoreFoundByTypingATown() {
        val main = chooseMainStreet("Carryout", "Springfield", "Springfield, PA US")
        // The order settings header over the tabs shows the chosen store.
        idleUntil { shown(main).contains("100 Main St") }
        assertTrue(main.findViewById<View>(R.id.secondaryFragmentContainer).height > 0)
        addACheesePizza(main)
        // The toolbar's cart icon, the cart's checkout, the guest form typed, paid in store.
        main.findViewById<View>(R.id.Sg).performClick()
        checkOutAsAGuest(next<CartActivity>(main), "Pickup order")
    }

    @Test
    fun aGuestOrdersADeliveryToATypedAddress() {
        val main = chooseMainStreet("Delivery", "12 elm", "12 Elm St")
        addACheesePizza(main)
        main.findViewById<View>(R.id.Sg).performClick()
        checkOutAsAGuest(next<CartActivity>(main), "Delivery order")
    }

    /** The order tab's Hot Food, Pizza, the Cheese Pizza's details and its Add to Cart. */
    private fun addACheesePizza(main: MainActivity) {
        main.findViewById<View>(R.id.action_tab_order).performClick()
        tap(main, "Hot Food")
        tap(main, "Pizza")
        tap(main, "Cheese Pizza")
        tap(next<PdpActivity>(main), "Add to Cart")
        idleUntil { CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue?.productEntries?.isNotEmpty() == true }
    }

    /** From the cart: its checkout button, the login screen's guest button, the guest form typed, pay in store, [placeOrder]. */
    private fun checkOutAsAGuest(cart: Activity, placeOrder: String) {
        idleUntil { cart.findViewById<View>(R.id.action_footer_cta_button)?.isEnabled == true }
        cart.findViewById<View>(R.id.action_footer_cta_button).performClick()
        val checkout = next<CheckoutActivity>(cart)
        idleUntil { checkout.findViewById<View>(R.id.guestButton)?.isShown == true }
        checkout.findViewById<View>(R.id.guestButton).performClick()
        idleUntil { checkout.findViewById<View>(R.id.formContainer)?.isShown == true }
        val fields = checkout.findViewById<ViewGroup>(R.id.formContainer)
        listOf("Ann", "Lee", "5551234567", "ann@example.com").forEachIndexed { i, text -> (fields.getChildAt(i) as TextInputLayout).editText!!.setText(text) }
        checkout.findViewById<View>(R.id.formCtaButton).performClick()
        idleUntil { checkout.findViewById<RadioGroup>(R.id.option_group)?.isShown == true }
        checkout.findViewById<RadioGroup>(R.id.option_group).getChildAt(1).performClick()
        tap(checkout, placeOrder)
        idleUntil { checkout.findViewById<View>(R.id.price_row_value)?.isShown == true }
        val order = ViewModelProvider(checkout, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
            .checkoutState.value?.valueOrNull?.submissionStatus?.valueOrNull
        assertEquals(shown(checkout).toString(), order?.code?.takeLast(9), checkout.findViewById<TextView>(R.id.price_row_value).text.toString())
    }
}
