/*
 * Holds one charity donation amount with its index, charity name and recurring flag.
 */
package app.model2

import java.math.BigDecimal

class CharityDonation(
    val amount: BigDecimal,
    val index: Int,
    val charityName: String,
    val recurring: Boolean = false
)
