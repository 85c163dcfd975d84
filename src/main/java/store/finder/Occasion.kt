/*
 * Parses occasion text into Occasion, accepting the exact name or any letter case, and returning
 * null for null or unknown input.
 */
package store.finder

enum class Occasion {
    Carryout, Delivery;

    companion object {
        fun fromString(value: String?): Occasion? {
            if (value == null)
                return null

            return try {
                valueOf(value)
            } catch (e: Exception) {
                // Retry with only the first letter capitalized, e.g. "DELIVERY" -> "Delivery"
                try {
                    // Lowercasing first lets mixed case like "cARRYOUT" still become "Carryout".
                    valueOf(value.lowercase().replaceFirstChar { it.uppercaseChar() })
                } catch (e2: Exception) {
                    null
                }
            }
        }
    }
}
