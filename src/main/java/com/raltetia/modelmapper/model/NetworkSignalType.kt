/*
 * Serializable two-value enum; kotlinx.serialization encodes each constant by its name.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse
}
