/*
 * Describes an icon by a required key plus optional layout styles whose transitions depend on the
 * Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconModel<Predicates : Any>(
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>? = null,
    val iconKey: String
)
