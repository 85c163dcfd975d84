package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

/**
 * Request JSON for generating an OTP.
 */
@JsonClass(generateAdapter = true)
data class GenerateOtpRequestJson(
    val operationType: String,
    val phoneNumber: String,
    val actionType: String,
    val resendCode: Boolean
)
