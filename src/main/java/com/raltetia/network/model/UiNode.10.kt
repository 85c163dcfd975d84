package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is the discriminator value, so renaming one breaks decoding of
 * existing payloads.
 */
@Serializable
sealed class UiNode {

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<WhenPredicate>): UiNode()
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: ImageNode<WhenPredicate>): UiNode()
    /**
     * Link children are UiNode again, so node trees nest recursively.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<UiNode, WhenPredicate>): UiNode()

}
