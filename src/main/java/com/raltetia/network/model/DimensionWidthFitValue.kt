/*
 * Serializable enum of two width-fit modes, each mapped to one fixed text value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DimensionWidthFitValue(
    public val string: String,
) {
    /**
     * Each constant's SerialName matches its string value, so the encoded text and string agree.
     */
    @SerialName("wrap-content")
    WrapContent("wrap-content"),

    @SerialName("fit-width")
    FitWidth("fit-width")
}
