/*
 * Serializable model pairing a required template with optional layout styles, null when absent
 * from input, whose transitions depend on Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogStackedCollectionModel<out NodeTemplate, Predicates>(
    val styles: LayoutStyle<
            CatalogStackedCollectionElements,
            ConditionalStyleTransition<CatalogStackedCollectionTransitions, Predicates>
            >? = null,
    val template: NodeTemplate
) {
    companion object
}
