/*
 * Wraps one required assessment event under the JSON key event.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAssessmentRequestJson (
	val event:AssessmentEventJson
)
