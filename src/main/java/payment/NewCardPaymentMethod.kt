/*
 * Option for a newly entered card, its validation errors and save flag.
 */
package payment

data class NewCardPaymentMethod(
    val cardData: BankCardData,
    val serviceValidationErrors: BankCardValidationErrors,
    val saveNewCard: Boolean
) : PaymentOption
