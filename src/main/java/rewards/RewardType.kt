/*
 * Lists reward kinds with their short string values, plus display labels per kind.
 */
package rewards

enum class RewardType(val value: String) {
    POINTS("points"),
    WELNEFEN_CASH("cash"),
    FUEL_DISCOUNT("fuel"),
    REEDEMABLE_OFFERS("offer");

    companion object {
        /**
         * Labels differ from value; two start with a space, and REEDEMABLE_OFFERS or null yield
         * "".
         */
        fun labelFor(type: RewardType?): String {
            return when(type) {
                POINTS -> "points"
                WELNEFEN_CASH -> " Bonus Credit"
                FUEL_DISCOUNT -> " / Gal"
                else -> ""
            }
        }
    }
}
