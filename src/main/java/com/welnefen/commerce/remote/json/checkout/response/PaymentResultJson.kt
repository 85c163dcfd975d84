package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Payment JSON Object.
 */
@JsonClass(generateAdapter = true)
public data class PaymentResultJson(
    val paymentMode: String?,
    val paymentType: String?,
    val paymentInfo: PaymentInfoResultJson?,
    val plannedAmount: BigDecimal?
)
