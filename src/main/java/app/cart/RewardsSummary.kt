package app.cart

/**
 * The order-limit messages of a cart page and whether checkout is open, as CartDisplayLogic
 * builds them from the cart; [title] is the rewards line shown above the cart entries.
 */
data class RewardsSummary(
    val warnMsg: String?,
    val error: String?,
    val errorLimit: String?,
    val isCheckoutEnabled: Boolean,
    val title: String? = null,
)
