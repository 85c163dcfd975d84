package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serializable content node variants, each a data class that holds one node.
@Serializable
internal sealed class ContentNode {

    /**
     * The SerialName string is the type discriminator matched when decoding, so changing it breaks
     * existing payloads, while renaming the class does not.
     */
    @Serializable
    @SerialName("StaticImage")
    internal data class StaticImage(
        val node: ImageNode<WhenPredicate>
    ) : ContentNode()

    @Serializable
    @SerialName("StaticIcon")
    internal data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>
    ) : ContentNode()

    @Serializable
    @SerialName("StaticLink")
    internal data class StaticLink(
        val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>
    ) : ContentNode()

}
