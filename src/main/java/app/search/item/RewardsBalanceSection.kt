/*
 * Two BigDecimal cash balances, each zero by default, that always pass false to SectionSpec.
 */
package app.search.item

import java.math.BigDecimal

data class RewardsBalanceSection(
    val rewardsWelnefenCashBalance: BigDecimal = BigDecimal.ZERO,
    val rewardsFuelCashBalance: BigDecimal = BigDecimal.ZERO
) : SectionSpec(false)
