package app.cart

/**
 * The rewards line of a cart's promotions: its title is shown above the cart entries.
 */
class RewardsSummary(
    val title: String?,
)
