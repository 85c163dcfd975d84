/*
 * Holds one ad banner's id, alt text, image URL, position and gtins, each of them nullable.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitrusAdBanner(
    val id: String?,
    val altText: String?,
    val imageUrl: String?,
    val position: Int?,
    val gtins: List<String>?
)
