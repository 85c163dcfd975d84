/*
 * Holds one banner entry with a required contentStandardId, gtins list and integer position; every
 * other field is nullable.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CitrusBannerAdS(
    val altText: String?,
    val contentStandardId: String,
    val gtins: List<String>,
    val id: String?,
    val imageUrl: String?,
    val linkUrl: String?,
    val position: Int,
    val slotId: String?,
    val text: String?
)
