/*
 * Holds contact details plus two nullable opt-in flags, one for email and one for SMS, parsed from
 * a JSON response.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInfoJson(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val emailOptin: Boolean?,
    val smsOptin: Boolean?
)
