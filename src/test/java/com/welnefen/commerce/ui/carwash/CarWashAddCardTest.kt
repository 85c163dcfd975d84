package com.welnefen.commerce.ui.carwash

import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashAddCardTest : CarWashScreenTest() {

    // A subscriber adds a card in the car-wash card form: the gateway approves, the card is saved to Pat's cards as the
    // default and Save goes back to the manage screen.
    @Test
    fun aSubscriberAddsACardThatTheBackEndThenLists() {
        val manage = openManageSubscription()
        val navigation = NavHostFragment.findNavController(manage)
        val save = typeInTheAddCardForm(manage, "4111 1111 1111 1234")
        server.approveCards(true)
        save.performClick()
        waitFor("the manage screen again") { navigation.currentDestination?.takeIf { it.id == R.id.manageSubscriptionFragment } }

        // What the back end now holds, read again from it.
        val cards = PaymentCardsRepository.instance
        cards.reload()
        waitFor("the new card") { cards.resultLiveData.value?.valueOrNull?.cards?.firstOrNull { it.cardNumber.endsWith("1234") } }
        assertTrue(cards.resultLiveData.value!!.valueOrNull!!.cards.single { it.cardNumber.endsWith("1234") }.defaultPayment)
    }
}
