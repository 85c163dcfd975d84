package diagnostic

/** How severe a diagnostic is; the domain mapper sends it as the request's severity. */
enum class DiagnosticCategory {
    INFO,
    WARNING,
    ERROR,
}
