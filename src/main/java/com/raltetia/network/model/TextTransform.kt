/*
 * Text-transform enum whose constants serialize as lowercase names and store the same strings.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TextTransform(private val string: String) {
    @SerialName("capitalize")
    Capitalize("capitalize"),

    @SerialName("uppercase")
    Uppercase("uppercase"),

    @SerialName("lowercase")
    Lowercase("lowercase"),

    @SerialName("none")
    None("none");

    /**
     * Returns the stored string, which equals each constant's SerialName.
     */
    public fun getString(): String {
        return string
    }
}
