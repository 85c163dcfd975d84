package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is the JSON type discriminator, so renaming one stops matching
 * payloads decoding.
 */
@Serializable
sealed class ContentNode {
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ContentNode()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<LayoutElement>,
    ) : ContentNode()
}
