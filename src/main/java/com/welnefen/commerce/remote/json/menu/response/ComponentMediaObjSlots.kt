package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * Component media object slots
 */
@JsonClass(generateAdapter = true)
data class ComponentMediaObjSlots(
    val altText: String?,
    val key: String,
    val url: String?,
    val code: String,
    val mediaFormat: String?,
    val width: String?,
    val height: String?,
)
