/*
 * Wraps an optional list of product strings read from JSON.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastProductJson(
        val products: List<String>?
)
