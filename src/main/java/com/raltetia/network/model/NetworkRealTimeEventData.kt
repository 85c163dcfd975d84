/*
 * Serializable real-time event with a required eventType and a payload held as a plain string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkRealTimeEventData(
    @SerialName("eventType")
    val eventType: String,
    @SerialName("payload")
    val payload: String,
)
