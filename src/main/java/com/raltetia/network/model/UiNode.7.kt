package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Polymorphic UI node; each variant wraps the model of one node type.
@Serializable
public sealed class UiNode {

    /**
     * Each SerialName string is the type key in payloads; changing one stops matching data
     * decoding.
     */
    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        public val node: OneByOneDistributionModel<LayoutElement>,
    ) : UiNode()

    /**
     * Children are UiNode, so nodes nest recursively.
     */
    @Serializable
    @SerialName("Overlay")
    public data class Overlay(
        public val node: OverlayModel<UiNode, LayoutElement>,
    ) : UiNode()

    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(
        public val node: ProgressControlModel<UiNode, LayoutElement>,
    ) : UiNode()
}
