package com.welnefen.commerce.repo

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details of a store that the back end does not know: the error the store screens show. */
@RunWith(RobolectricTestRunner::class)
class StoreRepositoryTest : StandInTest() {
    @Test
    fun anUnknownStoreGetsTheBackEndsMessage() {
        val unknown = StoreRepository.getStoreDetails(StoreIdentifier("9999", "9999", "Nowhere", false)).settle()
        assertEquals(listOf("Store with code '9999' not found"), (unknown as ErrorResult).error.errors?.map { it.message })
    }
}
