package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: the JSON discriminator must match one subclass's SerialName, otherwise
 * decoding fails.
 */
@Serializable
public sealed class ContentNode {

    /**
     * Renaming a SerialName breaks payloads that still send the old name.
     */
    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        val node: GroupedDistributionModel<LayoutElement>,
    ) : ContentNode()

    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        val node: OneByOneDistributionModel<LayoutElement>,
    ) : ContentNode()

    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChild, LayoutElement>,
    ) : ContentNode()
}
