package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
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
        subscribe()
        assertNotNull(CarWashRepository2.instance.cartResult().value?.valueOrNull?.cartModel?.productEntries?.single()
            ?.findByCode("CW300"))
    }
}
