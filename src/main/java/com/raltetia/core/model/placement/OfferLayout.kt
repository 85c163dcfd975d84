/*
 * Immutable value pairing a campaign id with its creative layout; equality compares both.
 */
package com.raltetia.core.model.placement

data class OfferLayout(
    val campaignId: String,
    val creative: CreativeLayout
)
