/*
 * Holds a section's title and subtitle, both nullable strings.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionObject(
    val subTitle: String?,
    val title: String?
)
