package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested node types ScrollableColumn, ScrollableRow and SlideStateTrigger, each wrapping one model.
 @Suppress("unused")
@Serializable
sealed class UiNode {

    /**
     * Each SerialName string is the type tag matched in serialized payloads, so changing one
     * breaks decoding of that node, while renaming classes doesn't.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<UiNode, WhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<UiNode, WhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<WhenPredicate>,
    ) : UiNode()

}
