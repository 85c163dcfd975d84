/*
 * Serializable pair of optional style sets; both default to null, so either may be absent when
 * decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayTransitions(
    val own: OverlayStyles? = null,
    val wrapper: OverlayWrapperStyles? = null
)
