/*
 * Carries an employeeId and a channel string, with a generated Moshi adapter.
 */
package com.welnefen.commerce.ui.account.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMemberVerificationRequestModel(val employeeId: String, val channel: String)
