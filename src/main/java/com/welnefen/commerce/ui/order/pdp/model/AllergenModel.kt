/*
 * Pairs a name with an ImageSpec; Moshi generates its JSON adapter.
 */
package com.welnefen.commerce.ui.order.pdp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllergenModel(
    val name: String,
    val imageSpec: ImageSpec,
)
