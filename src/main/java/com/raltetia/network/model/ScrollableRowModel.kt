/*
 * Generic serializable row model: children must be present when decoding, while styles may be
 * omitted and then defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowModel<Children, Predicates>(
    val styles: LayoutStyle<ScrollableRowElements, ConditionalStyleTransition<ScrollableRowTransitions, Predicates>>? = null,
    val children: List<Children>
) {
    companion object
}
