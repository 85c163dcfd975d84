/*
 * Holds one media entry for Moshi; key and code are required, altText and url optional.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentMediaObjSlots(
    val altText: String?,
    val key: String,
    val url: String?,
    val code: String
)
