/*
 * Holds rewards subscription flags, a QR code and an optional referral code.
 */
package app.model2

data class RewardsPreferencesModel(
    val isTobaccoSubscribed: Boolean,
    val isAlcoholSubscribed: Boolean,
    val qrCode: String,
    val referralCode: String?,
)
