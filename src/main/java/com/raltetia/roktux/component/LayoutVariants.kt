package com.raltetia.roktux.component

import kotlinx.serialization.Serializable

/**
 * Serializable layout variants.
 */
sealed interface LayoutVariants {

    /**
     * Marketing screen variant.
     * @property offerIndex Index of the offer shown on the screen.
     */
    @Serializable
    data class MarketingScreen(val offerIndex: Int): LayoutVariants
}
