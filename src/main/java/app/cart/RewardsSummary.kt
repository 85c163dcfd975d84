package app.cart

/**
 * The order-limit messages of a cart page and whether checkout is open, as CartDisplayLogic
 * builds them from the cart.
 */
data class RewardsSummary(
    val warnMsg: String?,
    val error: String?,
    val errorLimit: String?,
    val isCheckoutEnabled: Boolean,
)
