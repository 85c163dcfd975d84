/*
 * Generic serializable wrapper carrying one default style value of the given type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatelessStylingBlock<StyleProperties>(
    val default: StyleProperties,
)
