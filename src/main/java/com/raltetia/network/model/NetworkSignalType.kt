/*
 * Two signal kinds, serialized by constant name, so input must match these exact spellings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse
}
