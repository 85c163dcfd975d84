package app.model2

import java.math.BigDecimal

/**
 * Names a reward by id, with a BigDecimal balance and optional unit.
 */
data class RewardModel(
    val id: String,
    val name: String,
    val balance: BigDecimal,
    val unit: String?
)
