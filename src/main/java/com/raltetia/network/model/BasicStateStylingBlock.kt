package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A style for the default state and, when set, for the pressed state; the JSON keys are "default"
 * and "pressed".
 */
@Serializable
data class BasicStateStylingBlock<StyleProperties>(
    @SerialName("default")
    val defaultState: StyleProperties,
    @SerialName("pressed")
    val pressedState: StyleProperties? = null,
)
