package diagnostic

/** Where a diagnostic comes from; the diagnostic repository tags the report with its name. */
enum class DiagnosticLevel {
    INFO,
    WARNING,
    ERROR,
    INIT,
    VIEW,
    EVENT,
    CACHE_HIT,
}
