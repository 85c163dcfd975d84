/*
 * Serializable enum of the two boolean checks a when-condition can make.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BooleanWhenCondition(
    val string: String,
) {
    /**
     * Keep each SerialName and its string argument identical.
     */
    @SerialName("is-true")
    IsTrue("is-true"),

    @SerialName("is-false")
    IsFalse("is-false"),
}
