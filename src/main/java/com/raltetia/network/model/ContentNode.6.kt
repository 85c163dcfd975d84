package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding picks the subclass by matching the payload's class discriminator to each SerialName, so
 * renaming one breaks decoding.
 */
@Serializable
sealed class ContentNode {

    @Serializable
    @SerialName("Row")
    data class RowNode(val node: RowMap<ContentNode, LayoutElement>) : ContentNode()

    @Serializable
    @SerialName("RichText")
    data class RichTextNode(val node: RichTextModel<LayoutElement>) : ContentNode()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicatorNode(val node: ProgressIndicatorModel<LayoutElement>) : ContentNode()

}
