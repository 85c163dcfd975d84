package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: each SerialName below must match the payload's type discriminator, so
 * renaming one breaks decoding.
 */
@Serializable
sealed class ContentNode {

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutElement>) : ContentNode()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutElement>) : ContentNode()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<LayoutElement>) : ContentNode()

}
