package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Shows the children one at a time; transition is required when decoding, styles may be omitted.
 */
@Serializable
data class OneByOneDistributionModel<Predicates>(
    val transition: Transition,
    val styles: LayoutStyle<OneByOneDistributionElements,
        ConditionalStyleTransition<OneByOneDistributionTransitions, Predicates>>? = null,
)

@Serializable
data class OneByOneDistributionTransitions(val own: OneByOneDistributionStyles? = null)
