package com.welnefen.commerce.ui.account

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment methods' error path (the list, the default choice and adding a card run through the screens in ProfileRowsTest). */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest : StandInTest() {

    @Test
    fun removingACardTheMemberNoLongerHoldsGivesTheBackEndsRefusal() {
        signIn("ana@shop.example")
        val missing = PaymentCardsRepository.instance.deleteCard("PC-999").settle()
        assertTrue(missing is ErrorResult)
        assertEquals("Payment card PC-999 not found", (missing as ErrorResult).error.errors?.firstOrNull()?.message)
    }
}
