/*
 * Picks the saved card whose token subscriptionId equals the given id. It returns that card as a
 * success, or an ErrorResult carrying a LoadError when nothing matches.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult

internal class SavedCardPaymentMethodLookup(
    private val savedCardId: String
) : (List<SavedCardPaymentMethod>) -> StatefulResult<SavedCardPaymentMethod> {

    override fun invoke(
        savedCards: List<SavedCardPaymentMethod>
    ): StatefulResult<SavedCardPaymentMethod> {
        // With duplicate ids the first card in list order wins, and an empty list falls through to
        // the not-found error.
        val savedCard = savedCards.firstOrNull { savedCard ->
            savedCard.token.subscriptionId == savedCardId
        }
        return if (savedCard != null) {
            SuccessfulResult(savedCard)
        } else {
            ErrorResult(LoadError(detail = "Saved card with id=$savedCardId not found"))
        }
    }
}
