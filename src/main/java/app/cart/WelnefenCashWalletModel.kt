/*
 * Holds a wallet's cash amounts as BigDecimal values; both point counts are nullable Ints.
 */
package app.cart

import java.math.BigDecimal

data class WelnefenCashWalletModel(
    val appliedWelnefenCash: BigDecimal,
    val availableWelnefenCash: BigDecimal,
    val totalWalletBalance: BigDecimal,
    val maxRedeemablePoints: Int?,
    val tentativeWelnefenCashAmt: BigDecimal,
    val availablePoints: Int?
    )
