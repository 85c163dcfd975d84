/*
 * Serializable fade setting; duration has no default, so input without it fails to decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInOutTransitionSettings(
    val duration: Int
)
