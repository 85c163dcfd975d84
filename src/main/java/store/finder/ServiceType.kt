/*
 * Parses an exact, case-sensitive constant name into ServiceType, mapping null or unrecognised
 * text to null.
 */
package store.finder

enum class ServiceType {
    Carryout,
    Delivery,
    EDelivery;

    companion object {
        fun fromString(value: String?): ServiceType? {
            return try {
                valueOf(value ?: return null)
            } catch (e: Exception) {
                null
            }
        }
    }
}
