/*
 * Generic serializable response element whose child and predicate types are parameters; styles and
 * link target default to null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>,
)
