/*
 * Turns a gift card lookup result into a checkout status that splits the card balance into the
 * part applied to the order's grand total and the part left on the card. Both paths return a
 * SuccessfulResult. A missing or non-positive balance gives zero amounts plus an invalid-card
 * message in the status.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.SuccessfulResult

import java.math.BigDecimal

internal class GiftCardValueStatusMapper(
    private val orderGrandTotalPrice: BigDecimal
) : (CheckoutStateLogic.GiftCardLookupResult) -> SuccessfulResult<GiftCardValueStatus> {

    override fun invoke(
        lookupResult: CheckoutStateLogic.GiftCardLookupResult
    ): SuccessfulResult<GiftCardValueStatus> {
        val cardBalance = lookupResult.balance
        // Zero counts as invalid, as does a negative or null balance, and the error travels inside
        // the status rather than as an ErrorResult.
        if (cardBalance == null || cardBalance <= BigDecimal.ZERO) {
            return SuccessfulResult(
                GiftCardValueStatus(
                    amountToUseFromCard = BigDecimal.ZERO,
                    remainingBalance = BigDecimal.ZERO,
                    errorMessage = appContext.getString(R.string.checkout_gift_card_invalid)
                )
            )
        }

        // The card covers at most the order total; any excess stays on the card.
        val isCardBalanceGreaterThanTotal = cardBalance.subtract(orderGrandTotalPrice) >= BigDecimal.ZERO
        // For example, a balance of 50 against a total of 30 uses 30 and leaves 20, while a
        // balance of 20 against 30 uses all 20 and leaves 0.
        val amountToUseFromCard = if (isCardBalanceGreaterThanTotal) {
            orderGrandTotalPrice
        } else {
            cardBalance
        }
        val remainingBalance = cardBalance.subtract(amountToUseFromCard)

        return SuccessfulResult(
            GiftCardValueStatus(
                amountToUseFromCard = amountToUseFromCard,
                remainingBalance = remainingBalance,
                errorMessage = null
            )
        )
    }
}
