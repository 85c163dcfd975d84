package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serializable UI node types; each one wraps its model under the "node" key.
@Serializable
sealed class UiNode {
    /**
     * The SerialName string is the serialized type tag; changing it stops existing payloads from
     * decoding.
     */
    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(
        val node: BottomSheetModel<UiNode, LayoutElement>
    ) : UiNode()

    /**
     * Unlike BottomSheet, no UiNode appears among this model's type arguments.
     */
    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(
        val node: CarouselDistributionModel<LayoutElement>
    ) : UiNode()
}
