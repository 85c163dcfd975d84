/*
 * Carries an optional subtitle and title, both nullable strings.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionObjectSlots(
    val subTitle: String?,
    val title: String?
)
