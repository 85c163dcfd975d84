/*
 * Holds shadow settings for kotlinx.serialization; only color is required, and omitted numeric
 * fields decode as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val color: ThemeColor
)
