/*
 * Carries optional minimum, maximum and set widths and heights plus a Z rotation, encoded and
 * decoded by kotlinx.serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent from the input.
 */
@Serializable
@SerialName("com.raltetia.network.model.DimensionStylingProperties")
data class DimensionStyle(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null,
)
