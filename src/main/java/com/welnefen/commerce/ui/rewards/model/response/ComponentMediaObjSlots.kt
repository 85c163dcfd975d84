package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

/**
 * key and code are non-null, so parsing fails when either is absent.
 */
@JsonClass(generateAdapter = true)
data class ComponentMediaObjSlots (
    val altText: String?,
    val key: String,
    val url: String?,
    val code: String
)
