package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

/**
 * ContentSlots - It contains details of the content slot
 * */
@JsonClass(generateAdapter = true)
data class ContentSlots(
    val contentSlot: List<ContentSlot>?
)
