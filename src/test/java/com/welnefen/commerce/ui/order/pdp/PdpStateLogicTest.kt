package com.welnefen.commerce.ui.order.pdp

import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.PdpDisplayLogic
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.order.pdp.logic.PdpStateLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import store.converter.StoreConverter
import store.finder.Occasion

/** The product details job: a product's state from the stand-in's menu, then added to the store's cart. */
@RunWith(RobolectricTestRunner::class)
class PdpStateLogicTest : StandInTest() {
    private val carts = CartRepository.getInstance()

    @Before
    fun carryoutAtTheStore() {
        carts.clear()
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        assertTrue(carts.selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle() is SuccessState)
    }

    @Test
    fun addToCartPutsTheProductInTheStoresCart() {
        val logic = PdpStateLogic("P101", null, null, 2)
        val state = (logic.settle() as SuccessState).data
        assertEquals("Pepperoni Pizza", state.productModel.name)
        assertEquals("10.49", state.totalPrice?.toPlainString())
        // What the details screen shows of it: the name, the price for two, the add button.
        val display = PdpDisplayLogic.buildViewState(state)
        assertEquals("Pepperoni Pizza", display.pageTitle)
        assertEquals("Add to Cart", display.addToCartText)
        assertEquals("\$10.49 x 2", display.displayPrice.toString())

        assertTrue(logic.addToCart() is SuccessState)
        assertEquals(listOf("P101" to 2), entries().map { it.code to it.quantity })
    }

    @Test
    fun editingAnEntryChangesItInTheCart() {
        assertTrue(PdpStateLogic("P101", null, null, 2).apply { settle() }.addToCart() is SuccessState)
        // The details screen opened from the cart entry, with the entry's number and a new quantity.
        val entry = entries().single()
        val logic = PdpStateLogic("P101", null, null, 3, CartSnapshot(entry.cartEntryId, entry.code, emptyList()))
        assertEquals("Update Cart", PdpDisplayLogic.buildViewState((logic.settle() as SuccessState).data).addToCartText)
        assertTrue(logic.addToCart() is SuccessState)
        assertEquals(listOf("P101" to 3), entries().map { it.code to it.quantity })
    }

    @Test
    fun anUnknownProductIsAnError() {
        val result = PdpStateLogic("NOPE", null, null, 1).settle()
        // The server's own error list, which the details screen shows the first message of.
        assertEquals("Product with code 'NOPE' not found", (result as ErrorResult).error.errors?.first()?.message)
    }

    private fun entries() = carts.result.value?.valueOrNull?.cartModelValue?.productEntries.orEmpty().flatMap { it.selfList }

    /** The details screen's add (or update) call, waited for until the state carries its result. */
    private fun PdpStateLogic.addToCart(): LoadResult<Unit>? {
        updateCart()
        repeat(250) {
            ShadowLooper.idleMainLooper()
            val update = value?.valueOrNull?.dataResult
            if (update is SuccessState || update is ErrorResult) return update
            Thread.sleep(20)
        }
        return value?.valueOrNull?.dataResult
    }
}
