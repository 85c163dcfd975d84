/*
 * Request body for a personal info update that Moshi serializes: contact details, postal code, two
 * opt-in flags and an operation type.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalInfoUpdateJson(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
    val postalCode: String,
    val emailOptin: Boolean,
    val smsOptin: Boolean,
    val operationType: String,
)
