/*
 * Derives checkout amounts from a CheckoutDisplayModel, treating a missing cash-reward balance or
 * subtotal as zero.
 */
package com.welnefen.commerce.ui.checkout

import tip.TipSize
import com.welnefen.commerce.ui.model.calculateTipAmount
import com.welnefen.commerce.ui.model.priceValue
import java.math.BigDecimal

/**
 * Caps redemption at the smaller of balance and subtotal: a balance of 10.00 with a subtotal of
 * 7.50 gives 7.50.
 */
fun CheckoutDisplayModel.getMaxRedeemableCashReward(): BigDecimal {
    val balance = cashRewardBalance ?: BigDecimal.ZERO
    val subTotal = cart.subTotal.priceValue() ?: BigDecimal.ZERO
    return balance.min(subTotal)
}

/**
 * The tip is computed from the subtotal but added to grandTotalExactPrice.
 */
fun CheckoutDisplayModel.totalPlusTip(): BigDecimal {
    val subTotal = cart.subTotal.priceValue() ?: BigDecimal.ZERO
    val tipAmount = tipSize.calculateTipAmount(subTotal)
    return cart.grandTotalExactPrice.add(tipAmount)
}

/**
 * Accepts amounts from zero up to the same cap getMaxRedeemableCashReward returns, with both ends
 * inclusive, and rejects negative amounts.
 */
fun CheckoutDisplayModel.validateCashReward(amount: BigDecimal): Boolean {
    val subTotal = cart.subTotal.priceValue() ?: BigDecimal.ZERO
    return amount >= BigDecimal.ZERO &&
            amount <= subTotal &&
            amount <= (cashRewardBalance ?: BigDecimal.ZERO)
}
