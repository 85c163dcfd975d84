/*
 * Pairs a string code with a mutable AtomicInteger quantity, serialized through Moshi.
 */
package com.welnefen.commerce.remote.json.pdp.request

import com.squareup.moshi.JsonClass
import java.util.concurrent.atomic.AtomicInteger

@JsonClass(generateAdapter = true)
data class AddOnRequestObject(
    val code: String,
    val quantity: AtomicInteger
)
