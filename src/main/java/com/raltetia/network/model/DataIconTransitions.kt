/*
 * Serializable holder whose single optional style defaults to null when absent from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataIconTransitions(
    val own: DataIconStyles? = null,
)
