package com.welnefen.commerce.ui.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.textViews
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A guest's order from the start's home screen, by taps and typing alone: the toolbar's location icon opens the store and
 * order type choice, a store found by typing a town (or an address for delivery), a category and a product added, the
 * cart from the toolbar's cart icon, the guest form typed, paid in store, the confirmation with the order code, read top down;
 * the order header, checkout and the confirmation read the day and the time a pickup is chosen for (Tomorrow, 9:00 AM), and
 * checkout and the confirmation the day of an ASAP delivery and the store's wait (Main Street: 40 min); a member's pickup
 * placed so shows on home as its card with that day and time.
 */
@RunWith(RobolectricTestRunner::class)
class GuestOrderWalkTest : StandInTest() {

    /** The walk's start: each promise the stand-in gives during it is for a day counted from a moment since then. */
    private val start = ZonedDateTime.now()

    @Before
    fun aGuestOnAPhone() {
        CartRepository.getInstance().clear()
    }

    // The member's session would outlive the test: signed out to the end.
    @After
    fun signOut() = AccountRepository.getInstance().run {
        if (isLoggedIn) logOut()
        idleUntil { loggedInState.value?.valueOrNull == false }
    }

    @Test
    fun aGuestOrdersForPickupAtAStoreFoundByTypingATown() {
        val main = chooseMainStreet(day = "Tomorrow", time = "9:00 AM")
        // The order settings header over the tabs shows the chosen store, the day after the walk's and the time chosen.
        idleUntil { shown(main).contains("100 Main St") }
        val header = main.findViewById<ViewGroup>(R.id.secondaryFragmentContainer)
        assertTrue(header.height > 0)
        val tomorrow = days { it.plusDays(1) }
        val read = textViews(header).filter { it.isShown }.map { it.text.toString() }
        assertTrue(read.toString(), read.any { it in tomorrow } && "9:00am" in read && "ASAP" !in read)
        addACheesePizza(main)
        // The toolbar's cart icon, the cart's checkout, the guest form typed, paid in store.
        main.findViewById<View>(R.id.action_cart).performClick()
        checkOutAsAGuest(next<CartActivity>(main), "Pickup order", "100 Main St", "Springfield", tomorrow, "9:00am")
    }

    @Test
    fun aGuestOrdersADeliveryToATypedAddress() {
        val main = chooseMainStreet("Delivery", "12 elm", "12 Elm St")
        addACheesePizza(main)
        main.findViewById<View>(R.id.action_cart).performClick()
        checkOutAsAGuest(next<CartActivity>(main), "Delivery order", "12 Elm St", "Springfield, PA 19064", days { it.plusMinutes(40) }, "40 min")
    }

    @Test
    fun aMembersPickupForTomorrowShowsOnHomeWithItsDayAndTime() {
        signIn("rio@shop.example")
        val main = chooseMainStreet(day = "Tomorrow", time = "9:00 AM")
        addACheesePizza(main)
        main.findViewById<View>(R.id.action_cart).performClick()
        val cart = next<CartActivity>(main)
        idleUntil { cart.findViewById<View>(R.id.action_footer_cta_button)?.isEnabled == true }
        cart.findViewById<View>(R.id.action_footer_cta_button).performClick()
        // The member's checkout opens signed in: pay in store, place.
        val checkout = next<CheckoutActivity>(cart)
        idleUntil { checkout.findViewById<RadioGroup>(R.id.option_group)?.isShown == true }
        checkout.findViewById<RadioGroup>(R.id.option_group).getChildAt(1).performClick()
        tap(checkout, "Pickup order")
        idleUntil { checkout.findViewById<View>(R.id.price_row_value)?.isShown == true }
        // Home's card for the order: the time, the day after the walk's and the store.
        main.findViewById<View>(R.id.action_tab_home).performClick()
        val day = days("MMM d, yyyy") { it.plusDays(1) }
        idleUntil { shown(main).containsAll(listOf("9:00", "AM", "100 Main St")) }
        val texts = shown(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("9:00", "AM", "100 Main St")) && texts.any { it in day })
    }

    /** The order tab's Hot Food, Pizza, the Cheese Pizza's details and its Add to Cart. */
    private fun addACheesePizza(main: MainActivity) {
        main.findViewById<View>(R.id.action_tab_order).performClick()
        tap(main, "Hot Food")
        tap(main, "Pizza")
        tap(main, "Cheese Pizza")
        // The product's page reads its name in the toolbar, its price with one "$" and Add to Cart on one line.
        val pdp = next<PdpActivity>(main)
        idleUntil { pdp.findViewById<TextView>(R.id.toolbarTitle)?.isShown == true }
        assertEquals("Cheese Pizza", pdp.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertTrue(shown(pdp).toString(), shown(pdp).any { Regex("""\$\d+\.\d\d""").matches(it) })
        assertEquals(1, textViews(pdp.window.decorView).single { it.isShown && it.text.toString() == "Add to Cart" }.lineCount)
        tap(pdp, "Add to Cart")
        idleUntil { CartRepository.getInstance().result.value?.valueOrNull?.cartModelValue?.productEntries?.isNotEmpty() == true }
    }

    /**
     * From the cart: its checkout button, the login screen's guest button, the guest form typed, pay in store, [placeOrder];
     * the confirmation read top down names the e-mail typed and the address, [street] above [city]. Both screens read
     * the day promised (one of [days]) and [time].
     */
    private fun checkOutAsAGuest(cart: Activity, placeOrder: String, street: String, city: String, days: List<String>, time: String) {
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
        assertPromised(readDown(checkout), days, time)
        tap(checkout, placeOrder)
        idleUntil { checkout.findViewById<View>(R.id.price_row_value)?.isShown == true }
        val order = ViewModelProvider(checkout, CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
            .checkoutState.value?.valueOrNull?.submissionStatus?.valueOrNull
        assertEquals(shown(checkout).toString(), order?.code?.takeLast(9), checkout.findViewById<TextView>(R.id.price_row_value).text.toString())
        val read = readDown(checkout)
        assertTrue(read.toString(), "Confirmation sent to ann@example.com" in read)
        // The day and the time under their label; no instructions were given, so neither their label.
        assertPromised(read, days, time)
        assertFalse(read.toString(), read.any { it.endsWith("Instructions:") })
        assertEquals(read.toString(), read.indexOf(street) + 1, read.indexOf(city))
    }

    private fun readDown(screen: Activity) = textViews(screen.window.decorView).filter { it.isShown && it.text.isNotBlank() }
        .sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }.map { it.text.toString() }

    /** Under "Your order will ...": one of [days], then [time]. */
    private fun assertPromised(read: List<String>, days: List<String>, time: String) {
        val promised = read.drop(read.indexOfFirst { it.startsWith("Your order will") } + 1).take(2)
        assertTrue(read.toString(), promised[0] in days)
        assertEquals(read.toString(), time, promised[1])
    }

    /** The day, as the app reads it (or in [pattern]), of [after] a moment since [start] (in this machine's zone, so either side of midnight). */
    private fun days(pattern: String = "EEEE, MMM d", after: (ZonedDateTime) -> ZonedDateTime) =
        listOf(start, ZonedDateTime.now()).map { DateTimeFormatter.ofPattern(pattern, Locale.US).format(after(it)) }
}
