/*
 * A Payment that carries only the chosen PaymentType.
 */
package payment

import com.welnefen.commerce.ui.checkout.Payment

data class InPersonPayment(val method: PaymentType) : Payment
