package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "default" is required in the JSON; any state key that is absent decodes to null.
 */
@Serializable
@SerialName("com.raltetia.network.model.BasicStateStylingBlock")
data class CardDetails2<StyleProperties>(
    @SerialName("default")
    val defaultProperties: StyleProperties,
    val pressed: StyleProperties? = null,
    val hovered: StyleProperties? = null,
    val focussed: StyleProperties? = null,
    val disabled: StyleProperties? = null
) {
    /**
     * Prints the serial name rather than CardDetails2.
     */
    override fun toString(): String =
        "BasicStateStylingBlock(default=" + defaultProperties + ", pressed=" + pressed + ", hovered=" + hovered +
            ", focussed=" + focussed + ", disabled=" + disabled + ")"
}
