/*
 * Holds an optional title and subtitle pair read from JSON.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionObject(
    val subTitle: String?,
    val title: String?
)
