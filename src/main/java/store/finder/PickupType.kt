/*
 * Parses an exact constant name into PickupType; null, unknown or differently cased text yields
 * null.
 */
package store.finder

enum class PickupType {
    IN_STORE, CURBSIDE;

    companion object {
        fun fromString(value: String?): PickupType? {
            return try {
                valueOf(value ?: return null)
            } catch (e: Exception) {
                null
            }
        }
    }
}
