/*
 * Reads promotion savings, treating null amounts as zero.
 */
package app.cart

import java.math.BigDecimal

fun CartPromotionsModel.amountOf(): BigDecimal {
    return savings ?: BigDecimal.ZERO
}

/**
 * Example: wallet total 5.00 with null savings gives 5.00.
 */
fun CartPromotionsModel.totalWithAdjustment(): BigDecimal {
    val savings = savings ?: BigDecimal.ZERO
    val walletBalance = wallet?.grandTotalExactPrice ?: BigDecimal.ZERO
    return walletBalance.add(savings)
}
