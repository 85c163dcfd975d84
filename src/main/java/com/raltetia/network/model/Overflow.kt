/*
 * Serializable overflow setting with two values, hidden and visible.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow(val string: String) {
    /**
     * SerialName sets the serialized form, and the string property carries the same text.
     */
    @SerialName("hidden") Hidden("hidden"),
    @SerialName("visible") Visible("visible")
}
