/*
 * Serializable record holding an event's type, time, parentGuid and payload strings.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class RealTimeEvent(
    val eventType: String,
    val eventTime: String,
    val parentGuid: String,
    val payload: String,
)
