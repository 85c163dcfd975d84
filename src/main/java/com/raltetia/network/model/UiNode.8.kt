package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName values are the JSON type discriminators; changing one breaks decoding of existing
 * payloads.
 */
@Serializable
sealed class UiNode {
    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<ParentChildReference>) : UiNode()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<ParentChildReference>) : UiNode()

    /**
     * Row recurses into UiNode children.
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowMap<UiNode, ParentChildReference>) : UiNode()
}
