/*
 * Holds the decoded status and delayPhoneMessage strings, each possibly null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpValidationResponseJson (
    val status:String?,
    val delayPhoneMessage:String?
)
