package diagnostic

/** A diagnostic as the domain mapper turns it into the service's diagnostic request. */
data class DiagnosticPayload(
    val code: String,
    val stackTrace: String,
    val severity: DiagnosticCategory,
    val additionalInformation: Map<String, String> = emptyMap(),
)
