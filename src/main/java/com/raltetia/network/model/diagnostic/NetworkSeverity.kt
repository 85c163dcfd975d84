/*
 * Severity levels for network diagnostic reports, serialized by constant name.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
internal enum class NetworkSeverity {
    INFO, WARNING, ERROR
}
