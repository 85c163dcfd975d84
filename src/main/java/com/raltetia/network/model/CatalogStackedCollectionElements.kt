/*
 * Serializable holder whose own field is a list of StatelessStylingBlock entries typed by
 * CatalogStackedCollectionStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CatalogStackedCollectionElements(
    val own: List<StatelessStylingBlock<CatalogStackedCollectionStyles>>
)
