/*
 * Holds a gift card's amounts; the calculate extensions add giftCardAmount and
 * giftCardBalanceAmount and compare the sum with a cart total.
 */
package payment

import java.math.BigDecimal

data class GiftCardResultModel(
    val cardNumber: String,
    val giftCardAmount: BigDecimal,
    val giftCardBalanceAmount: BigDecimal,
    val remainingAmount: BigDecimal,
    val totalCartAmount: BigDecimal,
    val encryptedString: String
)
