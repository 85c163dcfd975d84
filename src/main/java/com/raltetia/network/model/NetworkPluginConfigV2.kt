/*
 * Serializable plugin configuration with an instance id, a token, an outer layout schema and slot
 * layouts. Decoding needs all four fields because none has a default.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Equality and hashCode include the mutable displayPreset, so setting it changes both.
 */
@Serializable
public data class NetworkPluginConfigV2(
    @SerialName("instanceGuid") val instanceGuid: String,
    @SerialName("token") val token: String,
    @SerialName("outerLayoutSchema") val outerLayoutSchema: String,
    @SerialName("slots") val slots: List<NetworkSlotLayoutV2>,
    // Not part of the serialized form; set after decoding.
    @Transient var displayPreset: LayoutDisplayPreset? = null
)
