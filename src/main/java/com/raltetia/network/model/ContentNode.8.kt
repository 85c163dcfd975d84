package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is the JSON type discriminator, so renaming one breaks decoding of
 * existing payloads.
 */
@Serializable
public sealed class ContentNode {

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<ContentNode, LayoutElement>,
    ) : ContentNode()

    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<ContentNode, LayoutElement>,
    ) : ContentNode()
    
    /**
     * Children here are NonInteractableChildren, not ContentNode.
     */
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<NonInteractableChildren, LayoutElement>,
    ) : ContentNode()
}
