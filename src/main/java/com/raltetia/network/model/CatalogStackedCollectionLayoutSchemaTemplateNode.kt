/*
 * Describes a layout template node that kotlinx.serialization decodes polymorphically as either a
 * column or a row, each wrapping a typed model.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {
    /**
     * Selected when the serialized discriminator value is Column; Row works the same way.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<LayoutNode2, WhenPredicate>,
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<LayoutNode2, WhenPredicate>,
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()
}
