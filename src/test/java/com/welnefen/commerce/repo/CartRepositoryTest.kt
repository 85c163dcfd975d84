package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.checkout.source.CheckoutSource
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.CommerceServer
import store.converter.StoreConverter
import store.finder.Occasion

/** The cart job: a store's carryout cart through CartRepository, fed by the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest {
    companion object {
        private lateinit var server: CommerceServer

        @BeforeClass @JvmStatic fun start() {
            server = CommerceServer.start()
            System.setProperty("welnefen.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private fun <T> LiveData<LoadResult<T>>.settle(): LoadResult<T>? {
        observeForever { }
        repeat(250) {
            ShadowLooper.idleMainLooper()
            value.let { if (it is SuccessState || it is ErrorResult) return it }
            Thread.sleep(20)
        }
        return value
    }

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

        val refused = carts.addToCart(CartConverter.buildUpdateCartEntry("NOPE", 1, "1824", false, CheckoutSource.CART.value)).settle()
        assertEquals("Product with code 'NOPE' not found", (refused as ErrorResult).error.displayMessage)
    }
}
