/*
 * Holds a deal header whose code is required and whose other three text fields may be null.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GarneVioHeaderJson(

    val code: String,

    val description: String?,

    val name: String?,

    val legalDisclaimer: String?
)
