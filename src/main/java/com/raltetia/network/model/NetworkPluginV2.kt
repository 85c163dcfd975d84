/*
 * Serializable plugin record whose four fields have no defaults, so decoding requires each one.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkPluginV2(
        val id: String,
        val name: String,
        val config: NetworkPluginConfigV2,
        val targetElementSelector: String
)
