package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * Component media object
 */
@JsonClass(generateAdapter = true)
data class ComponentMediaObj(
    val altText: String?,
    val key: String,
)
