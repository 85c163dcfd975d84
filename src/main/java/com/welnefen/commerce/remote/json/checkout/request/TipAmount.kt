/*
 * Holds a tip as one required string, read from the JSON member value.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipAmount(val value: String)
