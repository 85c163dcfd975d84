package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UiNode {

    /**
     * SerialName strings are the wire type discriminators; renaming them breaks decoding of
     * existing payloads.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<UiNode, WhenPredicate>) : UiNode()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<UiNode, WhenPredicate>) : UiNode()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<UiNode, WhenPredicate>) : UiNode()
}
