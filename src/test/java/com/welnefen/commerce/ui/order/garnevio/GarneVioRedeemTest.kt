package com.welnefen.commerce.ui.order.garnevio

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.repo.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Guided selling (issue #10): a deal of the chosen store opens at its first step, with the products to choose from. */
@RunWith(RobolectricTestRunner::class)
class GarneVioRedeemTest : StandInTest() {
    @Test
    fun aDealOpensAtItsFirstStepAndADealOfAnotherStoreIsRefused() {
        chooseStore()
        val deals = GarneVioRepository.instance

        assertTrue(deals.redeemDeal("DEAL-2LG").settle() is SuccessState)
        val section = (deals.result.value as SuccessState).data
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), section.products.map { it.name })
        assertEquals(listOf("Two Large Pizzas \$22", "1", "2"), section.header!!.let { listOf(it.name, it.currentStep, it.totalSteps) })

        val refused = deals.redeemDeal("DEAL-BFAST").settle() as ErrorResult
        assertEquals("Deal 'DEAL-BFAST' can not be redeemed at this store", refused.error.errors?.first()?.message)
    }
}
