/*
 * Serializable enum of two conditions, each encoded by its serial name, which its string field
 * repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EqualityWhenCondition(val string: String) {
    @SerialName("is")
    Is("is"),

    @SerialName("is-not")
    IsNot("is-not")
}
