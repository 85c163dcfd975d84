package com.welnefen.commerce.ui.checkout

import app.checkout.state.CheckoutStateLogic
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.GiftCardResultModel
import payment.calculateApplicableAmount
import payment.calculateRemainingBalance
import payment.calculateRemainingDue
import java.math.BigDecimal

class CheckoutRulesTest {

    @Test
    fun aGiftCardCoversTheTotalAtMostAndKeepsTheRest() {
        val card = GiftCardResultModel("6006", BigDecimal("15.00"), BigDecimal("10.00"), BigDecimal.ZERO, BigDecimal.ZERO, "enc")

        assertEquals(BigDecimal("19.42"), card.calculateApplicableAmount(BigDecimal("19.42")))
        assertEquals(BigDecimal("5.58"), card.calculateRemainingBalance(BigDecimal("19.42")))
        assertEquals(BigDecimal("5.00"), card.calculateRemainingDue(BigDecimal("30.00")))
    }

    @Test
    fun aCustomTipIsTypedInCents() {
        assertEquals("$12.34", CheckoutStateLogic.formatTipFromDigits("$1,234"))
    }
}
