package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName is the serialized type discriminator, so renaming one breaks decoding of
 * existing payloads.
 */
@Serializable
sealed class ContentNode {

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponseNode(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButtonNode(
        val node: CloseButtonModel<OuterLayoutNonInteractableChild, WhenPredicate>,
    ) : ContentNode()

    /**
     * Children are ContentNode again, so columns can nest recursively.
     */
    @Serializable
    @SerialName("Column")
    data class ColumnNode(
        val node: ColumnModel<ContentNode, WhenPredicate>,
    ) : ContentNode()
}
