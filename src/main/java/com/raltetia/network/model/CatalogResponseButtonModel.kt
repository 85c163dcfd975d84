/*
 * Serializable catalog button model with an optional accessibility label, optional styles and a
 * required children list.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Children and Predicates are chosen by the caller; children has no default, so decoding fails if
 * it is absent.
 */
@Serializable
data class CatalogResponseButtonModel<out Children, Predicates>(
    @SerialName("a11y_label")
    val a11yLabel: String? = null,
    val styles: LayoutStyle<
        CatalogResponseButtonElements,
        ConditionalStyleTransition<CatalogResponseButtonTransitions, Predicates>
        >? = null,
    val children: List<Children>
)
