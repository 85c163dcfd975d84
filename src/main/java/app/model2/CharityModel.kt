/*
 * Holds one charity's address, contact details and contribution totals as an immutable value.
 */
package app.model2

import java.math.BigDecimal

/**
 * The amounts are BigDecimal, so sums avoid floating-point rounding.
 */
data class CharityModel(
    val id: String,
    val name: String,
    val description: String?,
    val street: String?,
    val city: String,
    val state: String,
    val zipCode: String?,
    val contact: String?,
    val website: String?,
    val totalContribution: BigDecimal,
    val previousContribution: BigDecimal,
    val totalCharityContribution: BigDecimal,
    val imageURL: String?
)
