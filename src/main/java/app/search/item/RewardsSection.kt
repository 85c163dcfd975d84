/*
 * Data class of user-name display flag and text, plus point, cash and saved-offer figures that are
 * zero by default, always passing false to SectionSpec.
 */
package app.search.item

import java.math.BigDecimal

data class RewardsSection(
    val includeUserName: Boolean,
    val prefix: String,
    val suffix: String,
    val userName: String?,
    val rewardsPointBalance: Int = 0,
    val rewardsWelnefenCashBalance: BigDecimal = BigDecimal.ZERO,
    val rewardsFuelCashBalance: BigDecimal = BigDecimal.ZERO,
    val savedActiveOffers: Int = 0
) : SectionSpec(false)
