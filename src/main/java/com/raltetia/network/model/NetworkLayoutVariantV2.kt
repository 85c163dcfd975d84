/*
 * A serializable record pairing a layout variant id and a module name with its schema, kept as a
 * raw string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkLayoutVariantV2(
    @SerialName("layoutVariantId")
    val layoutVariantId: String,
    @SerialName("moduleName")
    val moduleName: String,
    @SerialName("layoutVariantSchema")
    val layoutVariantSchema: String
)
