/*
 * Models a serializable template node that is either a column or a row, each wrapping a model
 * typed by layout nodes and variant predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogStackedCollectionTemplateNode {
    /**
     * The SerialName value is the discriminator that picks this subclass during polymorphic
     * decoding.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutNode, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNode()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutNode, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNode()
}
