package com.welnefen.commerce.ui.carwash

import android.view.View
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashLandingCartTest : CarWashScreenTest() {

    @Test
    fun aWashInTheCarWashCartShowsOnTheLandingAndBuyingAnotherAsksAboutTheCart() {
        signIn()
        val carts = CarWashRepository2.instance
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        carts.setOccasion("edelivery", store, OrderTimeSlot("0", DateUtil.getCurrentTime()), null).settle()
        carts.addToCart(CartConverter.buildCarWashEntry("CW100", 1, "1824", false)).settle()
        assertEquals(1, carts.cartResult().value?.valueOrNull?.cartModel?.productEntries?.size)

        val root = openLanding().window.decorView
        waitFor("cart card") { root.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        root.withText("Buy a single wash")!!.performClick()

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.existing_cart_message), dialogMessage())
    }
}
