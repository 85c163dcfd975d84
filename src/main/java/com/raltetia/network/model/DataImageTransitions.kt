/*
 * Serializable holder for optional DataImageStyles in own, which stays null when the field is
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageTransitions(
    val own: DataImageStyles? = null,
)
