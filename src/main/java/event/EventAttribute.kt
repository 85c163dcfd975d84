package event

/** A name and value sent with an event, as an attribute or as metadata. */
data class EventAttribute(
    val name: String,
    val value: String,
)
