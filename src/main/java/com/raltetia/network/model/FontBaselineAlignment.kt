/*
 * Lists font baseline alignments, each keeping its wire name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontBaselineAlignment(
    val string: String,
) {
    /**
     * SerialName makes JSON use these lowercase names, not the constant names.
     */
    @SerialName("super")
    Super("super"),
    @SerialName("sub")
    Sub("sub"),
    @SerialName("baseline")
    Baseline("baseline");
}
