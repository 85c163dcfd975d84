package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// this is the root of the polymorphic serialization
@Serializable
sealed class UiNode {
    companion object

    /**
     * Each SerialName is the discriminator matched in serialized input, so renaming one stops that
     * input from decoding.
     */
    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<UiNode, WhenPredicate>
    ) : UiNode()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<UiNode, WhenPredicate>
    ) : UiNode()

    /**
     * Children here are CatalogStackedCollectionLayoutSchemaTemplateNode, not UiNode.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>
    ) : UiNode()
}
