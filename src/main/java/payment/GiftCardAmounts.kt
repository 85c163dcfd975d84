package payment

import java.math.BigDecimal

// Calculates the remaining balance on a gift card after applying it to a cart total
fun GiftCardResultModel.calculateRemainingBalance(totalValue: BigDecimal): BigDecimal {
    // Example: amount 10 plus balance 5 minus total 12 gives 3.
    val balance = this.giftCardAmount + this.giftCardBalanceAmount - totalValue
    // BigDecimal == also compares scale, so zero is tested at scales 0, 1 and 2; 0.000 is not
    // matched.
    val shouldReturnZero = balance < BigDecimal.ZERO ||
                           this.giftCardBalanceAmount == BigDecimal.ZERO ||
                           this.giftCardBalanceAmount == BigDecimal.ZERO.setScale(1) ||
                           this.giftCardBalanceAmount == BigDecimal.ZERO.setScale(2)

    return if (shouldReturnZero) BigDecimal.ZERO else balance
}

// Calculates how much of the gift card is applied to the cart total
fun GiftCardResultModel.calculateApplicableAmount(totalValue: BigDecimal): BigDecimal {
    // Only a scale-2 zero such as 0.00 matches; 0 or 0.0 falls through.
    val shouldReturnZero = totalValue.toPlainString() == "0.00"

    return when {
        shouldReturnZero -> BigDecimal.ZERO
        // Capped at the total: 15 against 12 applies 12, leaving 0 due.
        totalValue > BigDecimal.ZERO && (this.giftCardAmount + this.giftCardBalanceAmount) > totalValue -> totalValue
        else -> this.giftCardAmount + this.giftCardBalanceAmount
    }
}

// Calculates the remaining amount due after applying a gift card to the payment
fun GiftCardResultModel.calculateRemainingDue(totalValue: BigDecimal): BigDecimal =
    totalValue - this.calculateApplicableAmount(totalValue)
