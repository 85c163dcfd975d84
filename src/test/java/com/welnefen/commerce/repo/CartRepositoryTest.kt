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
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.cart.request.UpdateCartProductModifierJson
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

    @Test
    fun aCouponTypedInTheCartIsAppliedAndListed() {
        CartRepository.getInstance().clear()
        chooseStore()
        val carts = CartRepository.getInstance()
        carts.addToCart(CartConverter.buildUpdateCartEntry("P100", 2, carts.storeCode!!, false, CheckoutSource.CART.value)).settle()
        val cart = Robolectric.buildActivity(CartActivity::class.java, openLink("https://www.shop.example/cart")).setup().get()
        idleUntil { allViews(cart.window.decorView).any { it is EditText } }

        // The coupon row: its field, then its apply button.
        val field = allViews(cart.window.decorView).filterIsInstance<EditText>().single()
        field.setText("SAVE10")
        allViews(field.parent as ViewGroup).filterIsInstance<Button>().single().performClick()
        idleUntil { textViews(cart.window.decorView).any { it.text.toString() == "Voucher SAVE10" } }

        // The applied voucher is listed, and the total is 2 x 8.99 less 10 %, with the 8 % tax: $17.47.
        val texts = textViews(cart.window.decorView).map { it.text.toString() }
        assertTrue(texts.toString(), "Voucher SAVE10" in texts && "$17.47" in texts)
        assertEquals(listOf("SAVE10"), carts.result.value?.valueOrNull?.cartModelValue?.appliedVouchers?.map { it.code })
    }

    @Test
    fun anEntrysChosenOptionIsListedUnderItInTheCart() {
        CartRepository.getInstance().clear()
        chooseStore()
        val carts = CartRepository.getInstance()
        val bbq = listOf(UpdateCartProductModifierJson("SAUCE-BBQ", null))
        carts.addToCart(CartConverter.buildUpdateCartEntry("W200", 1, carts.storeCode!!, false, CheckoutSource.CART.value, bbq)).settle()
        val cart = Robolectric.buildActivity(CartActivity::class.java, openLink("https://www.shop.example/cart")).setup().get()
        idleUntil { cart.window.decorView.findViewById<ViewGroup>(R.id.cart_item_modifiers) != null }

        // The entry's row lists the sauce chosen as its customisation line, and prices it in (6.50 + 0.50).
        val row = cart.window.decorView.findViewById<ViewGroup>(R.id.cart_item_modifiers)
        assertEquals(listOf("Honey BBQ"), textViews(row).map { it.text.toString() })
        assertTrue(textViews(cart.window.decorView).any { it.text.toString() == "$7.00" })
    }
}
