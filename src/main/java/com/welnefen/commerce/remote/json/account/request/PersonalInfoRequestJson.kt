package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

/**
 * @property firstName First Name
 * @property lastName Last Name
 * @property phoneNumber Phone Number
 * @property postalCode Postal Code
 * @property birthDate Date of Birth
 */
@JsonClass(generateAdapter = true)
data class PersonalInfoRequestJson(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val birthDate: String?,
    val postalCode: String
)
