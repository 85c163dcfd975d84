package com.welnefen.commerce.repo

import app.checkout.source.CheckoutSource
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InvalidCartError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import android.content.Intent
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import store.converter.StoreConverter
import store.finder.Occasion

/** The cart job: a store's carryout cart through CartRepository and the cart screen, fed by the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest : StandInTest() {
    @Test
    fun aCarryoutCartTotalsItsEntryAndRefusesAnUnknownProduct() {
        // The store as the app looks it up by its identifier (DebugSettingsFragment's route to a cart).
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val carts = CartRepository.getInstance()
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        assertTrue(carts.selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle() is SuccessState)

        val added = carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 2, carts.storeCode!!, false, CheckoutSource.CART.value)).settle()
        assertTrue(added is SuccessState)
        // 2 x 8.99 and the store's 8 % tax.
        assertEquals("19.42", carts.result.value?.valueOrNull?.cartModelValue?.grandTotalExactPrice?.toPlainString())

        // The cart screen, as the cart link opens it, lists the entry.
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent().putExtras(CartActivityArgs(null).toBundle())).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(textViews(cart.window.decorView).any { it.text.contains("Cheese Pizza") })

        val refused = carts.addToCart(CartConverter.buildUpdateCartEntry("NOPE", 1, "1824", false, CheckoutSource.CART.value)).settle()
        assertEquals("Product with code 'NOPE' not found", (refused as ErrorResult).error.displayMessage)
    }

    @Test
    fun aGuestsCartOutlivesClearUntilAnOrderIsPlacedFromIt() {
        val carts = CartRepository.getInstance().apply { clear() }
        chooseStore()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 1, "1824", false, CheckoutSource.CART.value)).settle()
        val first = carts.cartId!!
        // clear() at the app's start or after a refused payment: the guest's cart loads again.
        carts.clear()
        assertTrue(carts.refresh().settle() is SuccessState)
        assertEquals(first, carts.cartId)

        // Once an order is placed from it, its load is the app's invalid cart and the next choice of store starts a new cart.
        post("users/anonymous/orders?cartId=${first.guid}", "{}")
        carts.clear()
        carts.errorLiveData.value = null
        assertTrue((carts.refresh().settle() as ErrorResult).error is InvalidCartError)
        assertNull("no error dialog for a cart that was not on show", carts.errorLiveData.value)
        chooseStore()
        assertTrue(carts.isStoreSelected() && carts.cartId != first)
    }
}
