/*
 * Holds an optional image list and call-to-action as a dynamic content section with a Moshi
 * adapter.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageCardSectionJson(
  val image: List<SizedImageSpecJson>?,
  val cta: CtaJson?
):DynamicContentSectionJson
