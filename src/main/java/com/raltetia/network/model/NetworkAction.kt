/*
 * Three serializable action kinds; kotlinx encodes each one by its constant name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkAction {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger
}
