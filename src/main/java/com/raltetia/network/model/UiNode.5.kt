package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class UiNode {

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnNode<UiNode, LayoutElement>) : UiNode()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(val node: CreativeResponseModel<UiNode, LayoutElement>) : UiNode()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(val node: DataIconModel<LayoutElement>) : UiNode()
}
