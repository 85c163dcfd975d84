package event

/** An event of a placement, as the domain mapper turns it into the service's event request. */
data class SignalEvent(
    val sessionId: String,
    val eventType: SignalType2,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val dimensions: DiagnosticSeverity? = null,
    val attributes: List<EventAttribute> = emptyList(),
    val metadata: List<EventAttribute> = emptyList(),
)
