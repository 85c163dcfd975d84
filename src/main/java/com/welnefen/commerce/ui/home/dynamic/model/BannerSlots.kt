/*
 * JSON model for one banner slot: its id and how many ads it can hold.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerSlots(
    val maxNumberOfAds: Int,
    val slotId: String
)
