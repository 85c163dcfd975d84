/*
 * Wraps a version string and a list of RealTimeEvent items as one serializable payload.
 */
package com.raltetia.network.api

import app.models.RealTimeEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealTimeEvents(
    @SerialName("version")
    val version: String,
    @SerialName("events")
    val events: List<RealTimeEvent>
)
