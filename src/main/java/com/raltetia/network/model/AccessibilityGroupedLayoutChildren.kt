/*
 * Models a tree of layout nodes for kotlinx.serialization: each variant wraps a row, z-stack or
 * column model whose children are again this sealed type, so layouts nest to any depth.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class AccessibilityGroupedLayoutChildren {

    /**
     * The SerialName value, not the class name, tags each variant in serialized data, so changing
     * it breaks existing payloads.
     */
    @Serializable
    @SerialName("Row")
    public data class Row(public val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(public val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(public val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()
}
