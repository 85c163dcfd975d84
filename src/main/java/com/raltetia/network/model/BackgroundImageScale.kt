/*
 * Defines three background image scaling modes; each serializes to, and exposes in string, the
 * same lowercase text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BackgroundImageScale(public val string: String) {
    @SerialName("crop")
    Crop("crop"),
    @SerialName("fit")
    Fit("fit"),
    @SerialName("fill")
    Fill("fill"),
}
