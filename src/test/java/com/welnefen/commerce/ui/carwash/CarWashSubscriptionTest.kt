package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionTest : CarWashScreenTest() {

    // Pat, with no car-wash cart or car-wash store yet, subscribes from the landing (see subscribe): the store found by
    // typing a town, its unlimited wash, its terms, agreed to, put it in a new car-wash cart, which opens.
    @Test
    fun aSubscriptionChosenOnTheLandingShowsItsTermsAndAgreeingPutsItInTheCart() {
        // The app put away and back while the store's washes are listed does no cart work again.
        subscribe {
            val shell = opened.first()
            waitFor("the store's unlimited wash") { shell.get().window.decorView.withText("Unlimited Basic Wash") }
            idleUntil(seconds = 3) { false }
            val cartWork = mutableListOf<Any>()
            CarWashRepository2.instance.cartResult().observeForever { cartWork += it }
            val before = cartWork.size
            shell.pause().stop().restart().start().resume()
            idleUntil(seconds = 3) { cartWork.size > before }
            assertEquals(cartWork.toString(), before, cartWork.size)
        }
        assertNotNull(CarWashRepository2.instance.cartResult().value?.valueOrNull?.cartModel?.productEntries?.single()
            ?.findByCode("CW300"))
    }
}
