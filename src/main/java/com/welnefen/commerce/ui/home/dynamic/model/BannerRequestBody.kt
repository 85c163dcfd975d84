/*
 * JSON body of a banner request, read and written by a Moshi adapter; `bannerSlots` and
 * `sessionId` are required, and all other fields may be null.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerRequestBody(
    val bannerSlots: List<BannerSlots>,
    val catalogId: String?,
    val contentStandardId: String?,
    val customerId: String?,
    val maxNumberOfAds: Int?,
    val placement: String?,
    val searchTerm: String?,
    val sessionId: String,
    val productFilters: List<List<String>>?,
    val options: OptionFilterMode?,
)
