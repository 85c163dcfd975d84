package com.welnefen.commerce.ui.rewards

import java.math.BigDecimal

/**
 * Event data describing a redemption: the amount redeemed, the selected card and the charity name.
 */
class RedeemEvent(
    val amount: BigDecimal,
    val selectedCard: Int,
    val charityName: String
)
