/*
 * Groups a token, site key and expected action, all required when Moshi decodes it.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentEvent(
    val token: String,
    val siteKey: String,
    val expectedAction: String
)
