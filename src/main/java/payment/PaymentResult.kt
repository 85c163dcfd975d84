/*
 * Record of a chosen payment, with method, prepaid/postpaid type, card brand and details, and
 * planned amount, all nullable.
 */
package payment

import java.math.BigDecimal

data class PaymentResult(
    val paymentMode: PaymentMethod4?,
    val paymentTypeEnum: PaymentTypeEnum?,
    val cardType: CardBrand?,
    val cardName: String?,
    val cardNumber: String?,
    val plannedAmount: BigDecimal?,
    val issueNumber: String?,
)
