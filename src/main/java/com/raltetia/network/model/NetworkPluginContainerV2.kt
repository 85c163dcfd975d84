/*
 * Wraps one required plugin; with no default, decoding needs that field present.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPluginContainerV2(
    val plugin: NetworkPluginV2
)
