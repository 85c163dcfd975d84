package app.model2

/**
 * Holds the three string ids for the cash, fuel discount and charity conversions.
 */
data class RewardsConversionIDModel(
    val welnefenCashId: String,
    val fuelDiscountId: String,
    val charityId: String
)
