/*
 * Holds one challenge as an immutable value, with integer progress fields, descriptive text,
 * reward details and two image specs for display.
 */
package app.model2

import com.welnefen.commerce.ui.common.ImageSpec

/**
 * Dates and day counts stay as unparsed strings, and the generated equality and copy cover every
 * field.
 */
data class ChallengeModel(
    val id: String,
    val name: String,
    val values: Int,
    val maxValue: Int,
    val challengeType: String,
    val shortDescription: String?,
    val detailedDescription: String?,
    val nounDescription: String?,
    val startDate: String?,
    val expirationDate: String?,
    val image: ImageSpec,
    val rewardType: String,
    val reward: String?,
    val expiryInDays: String?,
    val iconImageUrl: ImageSpec,
    val challengeExpInDays: String?,
    val challengeExpDate: String?,
    val challengeStatus: String?
)
