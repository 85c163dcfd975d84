/*
 * Serializable event request linking an event type to session, parent and instance identifiers and
 * a token.
 */
package network.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out when decoding; all others must be present.
 */
@Serializable
@SerialName("com.raltetia.network.model.event.NetworkEventRequest")
data class NetworkEventRequest (
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val instanceGuid: String,
    val objectData: EventDimensions? = null,
    val attributes: List<NetworkEventNameValue> = listOf(),
    val metadata: List<NetworkEventNameValue> = listOf(),
)
