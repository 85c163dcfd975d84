package com.welnefen.commerce.repo

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import app.checkout.source.CheckoutSource
import com.welnefen.commerce.start.DeviceApplication
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart screen's remove button takes the entry out of the cart. The cart shows it in the app's single-code-base
 * mode (the app's start sets CartActivity.isRecreating from that flag): on a phone whose app keeps the flag at its
 * default, on, where the start command's device has stored it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CartRemoveTest.SingleCodeBasePhone::class)
class CartRemoveTest : StandInTest() {
    class SingleCodeBasePhone : DeviceApplication() {
        override fun storesSingleCodeBase() = true
    }

    @Test
    fun removingAnEntryEmptiesTheCart() {
        chooseStore()
        assertTrue(CartActivity.isRecreating)
        val carts = CartRepository.getInstance()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 1, carts.storeCode!!, false, CheckoutSource.CART.value)).settle()
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtras(CartActivityArgs(null).toBundle())).setup().get()
        idleUntil { allViews(cart.window.decorView).any { it is Spinner } }
        val row = allViews(cart.window.decorView).first { it is Spinner }.parent as ViewGroup
        val remove = allViews(row).filterIsInstance<Button>().last()
        assertTrue(remove.isShown)
        remove.performClick()
        idleUntil { allViews(cart.window.decorView).none { it is Spinner } }

        // The row is gone from the screen, and the stand-in's cart, loaded again, holds no entry.
        assertTrue(allViews(cart.window.decorView).none { it is Spinner })
        carts.refresh().settle()
        assertEquals(0, carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().size)
    }
}
