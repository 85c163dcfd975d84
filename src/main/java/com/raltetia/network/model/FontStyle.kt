/*
 * Enum of font styles serialized by name; string holds the same name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyle(val string: String) {
    @SerialName("normal")
    Normal("normal"),
    @SerialName("italic")
    Italic("italic")
}
