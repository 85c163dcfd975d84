/*
 * Serializable options object carrying a single required flag for diagnostic events.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOptions(
    @SerialName("useDiagnosticEvents")
    val useDiagnosticEvents: Boolean,
)
