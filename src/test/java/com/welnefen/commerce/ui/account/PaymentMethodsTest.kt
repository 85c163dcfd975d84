package com.welnefen.commerce.ui.account

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment methods at the view-model level (the screen is not in the build yet): Ana's saved cards from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest : StandInTest() {

    @Test
    fun theSavedCardsListAndTheDefaultChosenIsWhatTheBackEndHolds() {
        signIn("ana@shop.example")
        val cards = PaymentMethodsViewModel().getPaymentCardListResult()
        val defaultCard = { cards.value?.valueOrNull?.cards?.single { it.defaultPayment }?.id }
        idleUntil { cards.value?.valueOrNull?.cards?.size == 2 }
        assertEquals("PC-401", defaultCard())

        val repository = PaymentCardsRepository.instance
        repository.setDefaultCard("PC-402").settle()
        repository.reload()
        idleUntil { defaultCard() == "PC-402" }
        assertEquals("PC-402", defaultCard())

        // A card the member no longer holds: the back end's refusal comes back as the error.
        val missing = repository.deleteCard("PC-999").settle()
        assertTrue(missing is ErrorResult)
        assertEquals("Payment card PC-999 not found", (missing as ErrorResult).error.errors?.firstOrNull()?.message)
    }
}
