/*
 * Groups a cart's promotion data: wallet, rewards, applied codes, savings and recommended
 * products.
 */
package app.cart

import java.math.BigDecimal

class CartPromotionsModel(
    val available: Boolean,
    val wallet: CartModel2?,
    val rewardsSummary: RewardsSummary?,
    val couponsModel: AppliedCodes,
    val savings: BigDecimal?,
    val recommendations: List<CartProduct>,
    val totalSavings: BigDecimal?,
)
