package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is its discriminator value on the wire; renaming the class is safe,
 * changing the SerialName breaks decoding.
 */
@Serializable
sealed class UiNode {
    @SerialName("DataImage")
    @Serializable
    data class DataImage(
        val node: DataImageModel<LayoutElement>
    ) : UiNode()

    @SerialName("DataImageCarousel")
    @Serializable
    data class DataImageCarousel(
        val node: DataImageCarouselModel<LayoutElement>
    ) : UiNode()

    @SerialName("GroupedDistribution")
    @Serializable
    data class GroupedDistribution(
        val node: GroupedDistributionModel<LayoutElement>
    ) : UiNode()

}
