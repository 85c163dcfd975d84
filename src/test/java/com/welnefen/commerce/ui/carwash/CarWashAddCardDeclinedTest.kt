package com.welnefen.commerce.ui.carwash

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CarWashAddCardDeclinedTest : CarWashScreenTest() {

    // A card the gateway declines is not saved: the car-wash card form stays open with the app's error dialog.
    @Test
    fun aDeclinedCardShowsTheAppsErrorAndIsNotSaved() {
        val manage = openManageSubscription()
        val save = typeInTheAddCardForm(manage, "4111 1111 1111 1234")
        server.approveCards(false)
        save.performClick()

        // The back end's refusal is the dialog's title, the app's own message its text.
        assertEquals(manage.getString(R.string.default_error_message), dialogMessage())
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals("The card was not registered with the card processor.", title.text.toString())
        assertEquals(R.id.add_card_start_destination, NavHostFragment.findNavController(manage).currentDestination?.id)
        val cards = PaymentCardsRepository.instance
        cards.reload()
        waitFor("the cards") { cards.resultLiveData.value?.valueOrNull }
        assertEquals(emptyList<Any>(), cards.resultLiveData.value!!.valueOrNull!!.cards)
    }
}
