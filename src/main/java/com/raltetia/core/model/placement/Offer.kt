/*
 * Immutable pairing of a campaign id with the one Creative it carries.
 */
package com.raltetia.core.model.placement

data class Offer(
    val campaignId: String,
    val creative: Creative
)
