/*
 * Holds an OTP generation reply: a status string and an optional list of HybrisErrorJson entries.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpGenerationResponseJson (
    val status:String?,
    val errors: List<HybrisErrorJson>?
)
