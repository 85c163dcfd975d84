package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCartViewModel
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
        val carts = washInTheCart("CW200", 2)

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
