/*
 * Serializable overlay, generic over child and predicate types, with a backdrop-close flag,
 * required children and optional styles that default to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayModel<Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<OverlayElements, ConditionalStyleTransition<OverlayTransitions, Predicates>>? = null,
    val children: List<Children>,
)
