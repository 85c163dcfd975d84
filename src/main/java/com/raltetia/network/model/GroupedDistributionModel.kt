/*
 * Pairs unsigned viewable-item values and a transition with optional styling whose conditions are
 * typed by Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only styles may be absent from serialized input; viewableItems and transition are required.
 */
@Serializable
public data class GroupedDistributionModel<Predicates>(
    public val viewableItems: List<UInt>,
    public val transition: Transition,
    public val styles: LayoutStyle<GroupedDistributionElements,
        ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null
)
