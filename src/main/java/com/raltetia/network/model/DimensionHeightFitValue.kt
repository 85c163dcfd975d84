/*
 * Height fit modes, serialized by their hyphenated SerialName text, which each string property
 * repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DimensionHeightFitValue(public val string: String) {
    @SerialName("wrap-content") WrapContent("wrap-content"),
    @SerialName("fit-height") FitHeight("fit-height")
}
