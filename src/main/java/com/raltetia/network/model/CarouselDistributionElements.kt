/*
 * Serializable wrapper holding the carousel distribution's own list of stateless style blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionElements(
    val own: List<StatelessStylingBlock<CarouselDistributionStyles>>,
)
