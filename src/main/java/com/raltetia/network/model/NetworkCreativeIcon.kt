/*
 * Carries an icon's name, which is required when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeIcon(
    @SerialName("name")
    val name: String,
)
