/*
 * A payment made in person, recording which in-person method was used.
 */
package com.welnefen.commerce.ui.checkout

data class InPersonPayment(
    val method: InPersonPaymentMethod,
) : Payment
