/*
 * Describes the account personal-info payload for Moshi; every property is nullable, and only
 * birthDate and postalCode default to an empty string when the JSON omits them.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalInfoResponseJson(
    val uid: String?,
    val displayUid: String?,
    val firstName: String?,
    val lastName: String?,
    val birthDate: String? = "",
    val phoneNumber: String?,
    val postalCode: String? = "",
    val customerMasterNumber: String?,
    val isCarwashUser: Boolean?,
    val ageVerification: Boolean?,
    val employeeId: String?,
    val phoneUpdatePending: Boolean?,
    val memberSince: String?,
    val isAgeVerifiedForTobacco: Boolean?,
    val isAgeVerified: Boolean?,
    val dsarMarketingOptout: Boolean?
)
