package com.raltetia.network.model

import kotlinx.serialization.Serializable

/*
    Bottom Sheet
    Purpose: A layout that renders its contents in a modal bottom sheet popup that displays over the rest of the screen

 */
@Serializable
data class BottomSheetModel<out Children: Any?, out Predicates: Any?>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<BottomSheetElements, ConditionalStyleTransition<BottomSheetTransitions, Predicates>>? = null,
    val children: List<Children>
)
