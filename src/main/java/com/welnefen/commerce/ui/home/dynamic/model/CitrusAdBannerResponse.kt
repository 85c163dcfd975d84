/*
 * Holds one response with optional sponsored-ad entries and a required list of banner entries.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CitrusAdBannerResponse(
    val ads: List<CitrusSponsorAdS>?,
    val banners: List<CitrusBannerAdS>
)
