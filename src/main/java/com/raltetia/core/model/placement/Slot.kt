/*
 * Pairs an instance guid and token with an optional offer.
 */
package com.raltetia.core.model.placement

data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?
)
