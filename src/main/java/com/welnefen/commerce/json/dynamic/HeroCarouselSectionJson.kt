/*
 * Declares a hero carousel section with an optional image list and call-to-action; Moshi creates
 * its JSON adapter.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HeroCarouselSectionJson(val image: List<SizedImageSpecJson>?,
                              val cta: CtaJson?) : DynamicContentSectionJson
