package payment

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftCardAmountsTest {
    private fun card(amount: String, balance: String) =
        GiftCardResultModel("6006", BigDecimal(amount), BigDecimal(balance), BigDecimal.ZERO, BigDecimal.ZERO, "")

    private fun assertAmount(expected: String, actual: BigDecimal) =
        assertEquals("$expected vs $actual", 0, BigDecimal(expected).compareTo(actual))

    @Test
    fun giftCardCoversPartOfTheTotalAndKeepsTheRest() {
        val card = card("10", "5")
        val total = BigDecimal("12")
        assertAmount("12", card.calculateApplicableAmount(total))
        assertAmount("0", card.calculateRemainingDue(total))
        assertAmount("3", card.calculateRemainingBalance(total))
    }

    @Test
    fun smallerCardLeavesAnAmountDueAndNoBalance() {
        val card = card("4", "0.00")
        val total = BigDecimal("12")
        assertAmount("4", card.calculateApplicableAmount(total))
        assertAmount("8", card.calculateRemainingDue(total))
        assertAmount("0", card.calculateRemainingBalance(total))
    }
}
