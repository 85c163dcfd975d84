package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Represents a progress control component.
 *
 * @property styles Optional styling for the control and its conditional transitions.
 * @property direction The direction of progression.
 * @property children The child elements of this progress control.
 */
@Serializable
public data class ProgressControlModel<Children, Predicates>(
    val styles: LayoutStyle<
        ProgressControlElements,
        ConditionalStyleTransition<ProgressControlTransitions, Predicates>
    >? = null,

    val direction: ProgressionDirection,
    val children: List<Children>,
)
