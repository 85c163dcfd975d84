/*
 * Holds a team member verification reply; every property is nullable, so any JSON key may be
 * absent.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMemberVerificationResponse(
    val status: String?,
    val otpFlowRequired: Boolean?,
    val message: String?,
    val employeeId: String?
)
