/*
 * Lists the nine CSS numeric font weights, 100 to 900, as enum constants that decode from their
 * numeric strings and keep the same text in string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CSS-style font weights; keep each string equal to its SerialName.
 */
@Serializable
enum class FontWeight(val string: String) {
    /**
     * Decoding matches the SerialName, so the JSON must hold "100"; the constant name W100 would
     * not decode.
     */
    @SerialName("100") W100("100"),
    @SerialName("200") W200("200"),
    @SerialName("300") W300("300"),
    @SerialName("400") W400("400"),
    @SerialName("500") W500("500"),
    @SerialName("600") W600("600"),
    @SerialName("700") W700("700"),
    @SerialName("800") W800("800"),
    @SerialName("900") W900("900"),
}
