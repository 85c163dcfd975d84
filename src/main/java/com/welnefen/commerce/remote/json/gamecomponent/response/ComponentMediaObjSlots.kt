/*
 * Holds one media entry parsed from JSON, where key and code are required and altText and url may
 * be null.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentMediaObjSlots(
    val altText: String?,
    val key: String,
    val url: String?,
    val code: String
)
