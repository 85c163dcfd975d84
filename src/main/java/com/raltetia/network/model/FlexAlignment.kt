/*
 * Enumerates four flex alignment keywords, each mapped to its wire text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlexAlignment(val string: String) {
    /**
     * SerialName and the string argument repeat the same text, so any new entry must keep both
     * equal.
     */
    @SerialName("center")
    Center("center"),

    @SerialName("flex-start")
    FlexStart("flex-start"),

    @SerialName("flex-end")
    FlexEnd("flex-end"),

    @SerialName("stretch")
    Stretch("stretch")
}
