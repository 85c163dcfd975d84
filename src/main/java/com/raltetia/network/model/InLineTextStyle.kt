/*
 * Serializable wrapper holding one required set of inline text styling properties.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InLineTextStyle(
    val text: InlineTextStylingProperties
)
