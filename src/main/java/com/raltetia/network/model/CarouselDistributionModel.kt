/*
 * Serializable carousel layout: unsigned viewable-item values, peek-through sizes, and optional
 * styles whose transitions depend on the generic Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CarouselDistributionModel<Predicates>(
    public val viewableItems: List<UInt>,
    public val peekThroughSize: List<PeekThroughSize>,
    public val styles: LayoutStyle<CarouselDistributionElements, ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null,
)
