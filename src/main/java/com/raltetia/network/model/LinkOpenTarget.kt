/*
 * Serializable enum of three link-open targets; each constant's SerialName equals its string
 * property, so the encoded JSON text matches string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkOpenTarget(val string: String) {
    @SerialName("internally")
    Internally("internally"),
    @SerialName("externally")
    Externally("externally"),
    @SerialName("passthrough")
    Passthrough("passthrough"),
}
