package com.raltetia.core.model.placement

/**
 * Slot record with guid and token; offer and layout variant are nullable, so either may be absent.
 */
data class SlotLayout (
    val instanceGuid: String,
    val token: String,
    val offer: OfferLayout?,
    val layoutVariant: LayoutVariantModel?,
)
