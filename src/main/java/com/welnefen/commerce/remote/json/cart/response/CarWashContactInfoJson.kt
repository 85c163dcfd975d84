/*
 * Holds car wash contact details read from JSON, each field nullable.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashContactInfoJson(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?
)
