/*
 * Holds one titled group of variant qualifiers, with an optional icon that defaults to null when
 * absent.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantQualifierGroupModel(
    val groupId: String,
    val groupTitle: String,
    val options: List<VariantQualifierModel>,
    val icon: ImageSpec? = null
)
