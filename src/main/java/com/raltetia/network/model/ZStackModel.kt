package com.raltetia.network.model

import kotlinx.serialization.Serializable

/*
    zStack - Z-axis Stack
    Purpose: Layout stack where items are layered on top of each other on the Z-axis.
 */
@Serializable
data class ZStackModel<out Children: Any?, out Predicates: Any?>(
    val styles: LayoutStyle<ZStackElements, ConditionalStyleTransition<ZStackTransitions, Predicates>>? = null,
    val children: List<Children>
)
