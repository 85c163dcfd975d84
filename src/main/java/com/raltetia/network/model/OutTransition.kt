/*
 * Models an outgoing transition as a serializable sealed hierarchy; FadeOut, carrying its
 * settings, is the only variant.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class OutTransition {
    @Serializable
    @SerialName("FadeOut")
    data class FadeOut(
        val settings: FadeOutTransitionSettings,
    ) : OutTransition()
}
