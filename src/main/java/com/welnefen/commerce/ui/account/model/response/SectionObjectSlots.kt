/*
 * Holds an optional title and subtitle, both nullable strings.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionObjectSlots(
    val subTitle: String?,
    val title: String?
)
