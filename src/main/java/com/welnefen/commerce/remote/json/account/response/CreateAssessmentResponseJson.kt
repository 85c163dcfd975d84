package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

/**
 * **CreateAssessmentResponseJson**
 *
 * Response object of a create-assessment call.
 */
@JsonClass(generateAdapter = true)
data class CreateAssessmentResponseJson(
    val tokenProperties: TokenProperties,
    val score: Double,
    val reasons: List<String>,
    val event: AssessmentEvent,
    val name: String
)
