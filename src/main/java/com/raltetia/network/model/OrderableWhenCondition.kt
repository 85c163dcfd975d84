/*
 * Condition operators that serialize as the names given by SerialName, such as is-not, which each
 * entry's string repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderableWhenCondition(val string: String) {
    @SerialName("is")
    Is("is"),
    @SerialName("is-not")
    IsNot("is-not"),
    @SerialName("is-below")
    IsBelow("is-below"),
    @SerialName("is-above")
    IsAbove("is-above")
}
