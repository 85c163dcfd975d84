/*
 * Receives records of name lookups with file, position and scope. DoNothing is the disabled
 * implementation: it ignores records and reports isEnabled as false.
 */
package lookup

interface LookupTracker {
    fun recordLookup(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String,
    )

    fun isEnabled(): Boolean

    object DoNothing : LookupTracker {
        override fun recordLookup(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String,
        ) {
            // do nothing
        }

        override fun isEnabled(): Boolean = false
    }
}
