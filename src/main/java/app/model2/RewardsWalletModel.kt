/*
 * Holds a rewards wallet's integer points and BigDecimal cash and fuel balances.
 */
package app.model2

import java.math.BigDecimal

data class RewardsWalletModel(
    val pointsBalance: Int,
    val cashBalance: BigDecimal,
    val fuelRewards: BigDecimal,
)
