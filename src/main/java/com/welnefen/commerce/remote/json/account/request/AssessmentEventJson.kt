/*
 * Holds three required strings for an assessment event; Moshi generates its adapter.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentEventJson (
	val token:String,
	val siteKey:String,
	val expectedAction:String
)
