/*
 * Bundles the checkout id, a token flag, optional card params and an optional zip for a card
 * payment.
 */
package payment

import com.zentero.mobile.connect.payment.card.CardPaymentParams

data class AciCardParamModel(
    val acquirerToken: Boolean,
    val checkoutId: String,
    val cardPaymentParams: CardPaymentParams?,
    val zipCode: String? = null,
)
