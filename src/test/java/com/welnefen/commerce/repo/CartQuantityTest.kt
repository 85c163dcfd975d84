/*
 * Drives the cart screen's quantity Spinner and checks both the screen and the repository. The
 * test chooses a store, adds two of P100 through CartRepository, and builds CartActivity with
 * empty arguments. Once a spinner exists, it fires the spinner's selection listener for position
 * 2. It then waits for the total to read $26.97 and reloads the cart to confirm the new quantity
 * was stored.
 */
package com.welnefen.commerce.repo

import android.content.Intent
import android.widget.Spinner
import app.checkout.source.CheckoutSource
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cart screen's quantity picker: picking 3 for an entry of 2 changes the cart to 3. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest : StandInTest() {
    @Test
    fun pickingAQuantityChangesTheCart() {
        // Sets carts.storeCode, which the next line needs; the !! fails the test if no store was
        // chosen.
        chooseStore()
        val carts = CartRepository.getInstance()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 2, carts.storeCode!!, false, CheckoutSource.CART.value)).settle()
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtras(CartActivityArgs(null).toBundle())).setup().get()
        idleUntil { allViews(cart.window.decorView).any { it is Spinner } }
        val picker = allViews(cart.window.decorView).filterIsInstance<Spinner>().first()
        // Calling the listener directly acts like a tap on the dropdown without opening it.
        picker.onItemSelectedListener!!.onItemSelected(picker, null, 2, 2L)
        // 3 × 8.99 = 26.97, so this text appears only once the new quantity has been priced.
        idleUntil { textViews(cart.window.decorView).any { it.text.toString() == "$26.97" } }

        // The screen shows 3 x 8.99, and the stand-in's cart, loaded again, holds 3.
        val texts = textViews(cart.window.decorView).map { it.text.toString() }
        assertTrue(texts.toString(), "$26.97" in texts)
        assertEquals(3, picker.selectedItem)
        // refresh loads the cart again, so the quantity check reads what was stored rather than
        // what the screen holds.
        carts.refresh().settle()
        assertEquals(3, carts.result.value?.valueOrNull?.cartModelValue?.productEntries?.first()?.selfList?.first()?.quantity)
    }
}
