package network.event

import kotlinx.serialization.Serializable

/**
 * The object an event is about, sent as a NetworkEventRequest's objectData.
 */
@Serializable
data class EventDimensions(
    val typeName: String,
    val valueName: String,
    val category: String? = null,
    val label: String? = null,
)
