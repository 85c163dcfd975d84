/*
 * Serializable holder for optional CloseButtonStyles in own, which stays null when the field is
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonTransitions(
    val own: CloseButtonStyles? = null,
)
