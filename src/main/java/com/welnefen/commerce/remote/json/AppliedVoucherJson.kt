/*
 * Holds an applied voucher from JSON: a code and two flags, each possibly absent.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedVoucherJson(
    val code: String?,
    val freeShipping: Boolean?,
    val promoApplied: Boolean?
)
