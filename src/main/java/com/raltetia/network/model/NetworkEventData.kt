package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Represents the event data from the network.
 *
 * @property events a [Map] of [NetworkRealTimeEventData]
 */
@Serializable
data class NetworkEventData(
    val events: Map<String, NetworkRealTimeEventData>? = null
)
