package event

/**
 * The object data an event carries (the time-on-site event's elapsed time, flag, reason and
 * context); the domain mapper sends it as the request's EventDimensions.
 */
data class DiagnosticSeverity(
    val typeName: String,
    val valueName: String,
    val category: String,
    val label: String,
)
