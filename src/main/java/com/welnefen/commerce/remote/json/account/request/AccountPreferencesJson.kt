/*
 * Carries nullable email and SMS opt-in flags for an account request.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPreferencesJson(
    val emailOptin: Boolean?,
    val smsOptin: Boolean?
)
