/*
 * Style properties for each interaction state of an element; only the default state must be
 * present when decoding, and the other states fall back to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON the first two states sit under the keys "default" and "pressed", not under their
 * property names.
 */
@Serializable
@SerialName("com.raltetia.network.model.BasicStateStylingBlock")
data class BasicStateStylingBlock<StyleProperties>(
    @SerialName("default")
    val defaultState: StyleProperties,
    @SerialName("pressed")
    val pressedState: StyleProperties? = null,
    val hovered: StyleProperties? = null,
    val focussed: StyleProperties? = null,
    val disabled: StyleProperties? = null
) {
    /**
     * Prints the serial name.
     */
    override fun toString(): String =
        "BasicStateStylingBlock(default=" + defaultState + ", pressed=" + pressedState + ", hovered=" + hovered +
            ", focussed=" + focussed + ", disabled=" + disabled + ")"
}
