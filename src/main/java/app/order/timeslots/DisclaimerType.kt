/*
 * Lists disclaimer kinds and parses names into them. An unknown name maps to NONE and a null input
 * maps to null.
 */
package app.order.timeslots

enum class DisclaimerType {
    COMING_SOON_MESSAGE,
    CLOSED_MESSAGE,
    UNAVAILABLE,
    DELIVERY_UNAVAILABLE_MESSAGE,
    NO_ASAP,
    UNAVAILABLE_MESSAGE,
    SpecialDay,
    NONE;

    companion object {
        /**
         * valueOf is case sensitive, so "SPECIALDAY" falls through the catch to NONE.
         */
        fun fromValue(value: String?): DisclaimerType? {
            if (value == null) return null
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                NONE
            }
        }

        /**
         * Keeps list order and size, and each unknown entry becomes NONE.
         */
        fun fromValues(values: List<String>?): List<DisclaimerType>? {
            if (values == null) return null
            return values.map {
                try {
                    valueOf(it)
                } catch (e: IllegalArgumentException) {
                    NONE
                }
            }
        }
    }
}
