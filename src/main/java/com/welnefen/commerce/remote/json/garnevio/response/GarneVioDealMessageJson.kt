/*
 * Holds a required code and optional description, read through a Moshi-generated adapter.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GarneVioDealMessageJson(val code: String, val description: String?)
