/*
 * Moshi request body for checking a one-time code, with flags for SMS opt-in and resending the
 * code.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequestJson(
    val operationType: String,
    val otpCode: String,
    val smsOptin: Boolean,
    val resendCode: Boolean,
    val actionType: String,
)
