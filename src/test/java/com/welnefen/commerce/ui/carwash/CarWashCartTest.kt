package com.welnefen.commerce.ui.carwash

import app.order.timeslots.StoreAddress
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCartViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The car-wash cart as its screen's view model reads it (the screen is not in the build yet). */
@RunWith(RobolectricTestRunner::class)
class CarWashCartTest : CarWashScreenTest() {

    @Test
    fun anAddedWashIsInTheCartAndAFailedChangeComesOnceAsAnError() {
        signIn()
        val carts = CarWashRepository2.instance
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        carts.setOccasion("edelivery", store, OrderTimeSlot("0", DateUtil.getCurrentTime()), null).settle()
        carts.addToCart(CartConverter.buildCarWashEntry("CW200", 2, "1824", false)).settle()

        val cart = CarWashCartViewModel()
        cart.checkoutResult.observeForever { }
        val entry = cart.cartResult.value?.valueOrNull?.cartModel?.productEntries?.single()?.findByCode("CW200")
        assertEquals(2, entry?.quantity)
        assertEquals(SuccessState::class.java, cart.checkoutResult.value?.javaClass)

        carts.removeCartItem(99).settle()
        assertNotNull(cart.loadErrors.value?.take())
        assertEquals(null, cart.loadErrors.value?.take())
    }
}
