/*
 * Serializable toggle-button trigger model, generic over child and predicate types, with optional
 * styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * children and customStateKey have no defaults, so decoded input must include both.
 */
@Serializable
data class ToggleButtonStateTriggerModel<Children, Predicates>(
    val styles: LayoutStyle<ToggleButtonStateTriggerElements, ConditionalStyleTransition<ToggleButtonStateTriggerTransitions, Predicates>>? = null,
    val children: List<Children>,
    val customStateKey: String,
)
