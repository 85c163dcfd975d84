package app.model2

import java.math.BigDecimal

/**
 * Keeps conversion history entries alongside a separately supplied BigDecimal total.
 */
data class RewardsConversionHistoryModel(
    val conversionHistory: List<ConversionModel>,
    val total: BigDecimal
)
