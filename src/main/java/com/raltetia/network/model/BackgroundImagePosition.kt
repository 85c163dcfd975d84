/*
 * Maps position keywords such as "top-left" to enum constants for kotlinx.serialization, and keeps
 * the same keyword in string for code that needs the raw text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundImagePosition(val string: String) {

    /**
     * Each SerialName equals its string argument, so encoding a constant and reading string give
     * identical text.
     */
    @SerialName(value = "top")
    Top("top"),

    @SerialName(value = "right")
    Right("right"),

    @SerialName(value = "bottom")
    Bottom("bottom"),

    @SerialName(value = "left")
    Left("left"),

    @SerialName(value = "center")
    Center("center"),

    @SerialName(value = "top-right")
    TopRight("top-right"),

    @SerialName(value = "top-left")
    TopLeft("top-left"),

    @SerialName(value = "bottom-left")
    BottomLeft("bottom-left"),

    @SerialName(value = "bottom-right")
    BottomRight("bottom-right")
}
