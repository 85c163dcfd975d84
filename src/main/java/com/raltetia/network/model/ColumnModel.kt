/*
 * Describes a serializable column: optional styles whose conditional transitions use the
 * Predicates type, plus a required children list whose absence makes decoding fail.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnModel<out Children, out Predicates>(
    @get:JvmName(name = "getStylesValue")
    val styles: LayoutStyle<ColumnElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    @get:JvmName(name = "getChildrenValue")
    val children: List<Children>
)
