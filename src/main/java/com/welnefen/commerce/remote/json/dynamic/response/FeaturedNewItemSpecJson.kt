/*
 * Describes one featured carousel item as a data class with images, headline, text and a call to
 * action, each nullable.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FeaturedNewItemSpecJson(
    public val image: List<SizedImageSpecJson>?,
    public val headline: String?,
    public val text: String?,
    public val cta: CtaJson?
)
