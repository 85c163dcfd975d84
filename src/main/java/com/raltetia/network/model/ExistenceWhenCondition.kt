/*
 * Serializable existence check for conditions; each constant's string matches its serialized name,
 * so both forms read identically.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistenceWhenCondition(val string: String) {
    @SerialName("exists")
    Exists("exists"),

    @SerialName("not-exists")
    NotExists("not-exists"),
}
