/*
 * Describes one deal: its sequence, code, texts, start and end date strings, image and five flags.
 * Every field is non-null, so each one must be present when the deal is read from JSON.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DealsItemModel(
    val dealSequence: Int,
    val code: String,
    val description: String,
    val displayStartDate: String,
    val displayEndDate: String,
    val happyHoursExpired: Boolean,
    val image: DealsImageModel,
    val isDateVisible: Boolean,
    val name: String,
    val privateDeal: Boolean,
    val isViewAllItem: Boolean,
    val isInStoreDeal: Boolean,
)
