/*
 * Border line styles, serialized by their SerialName text, which each string property repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BorderStyle(public val string: String) {
    @SerialName("solid") Solid("solid"),
    @SerialName("dashed") Dashed("dashed")
}
