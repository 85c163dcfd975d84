/*
 * Serializable icon record: name is required, while description and Predicates-generic styles may
 * be omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconModel<Predicates>(
    val styles: LayoutStyle<StaticIconElements, ConditionalStyleTransition<StaticIconTransitions, Predicates>>? = null,
    val name: String,
    val description: String? = null
)
