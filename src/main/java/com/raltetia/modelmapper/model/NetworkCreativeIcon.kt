/*
 * Serializable icon reference carrying only a name, which must be present when decoding.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeIcon(
    val name: String
)
