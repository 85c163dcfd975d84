/*
 * Serializable enum of text decorations, where each entry's serial name and its string property
 * carry the same text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextDecoration(
    val string: String,
) {
    @SerialName("underline")
    Underline("underline"),

    @SerialName("strike-through")
    StrikeThrough("strike-through"),

    @SerialName("none")
    None("none"),
}
