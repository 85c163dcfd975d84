/*
 * Holds the code and name of a removed modifier, both nullable.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovedModifierJson(
    val code: String?,
    val name: String?
)
