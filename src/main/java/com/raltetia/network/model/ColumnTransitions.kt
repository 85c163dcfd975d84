/*
 * Serializable holder for an optional ColumnStyle; the field decodes to null when the input omits
 * it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnTransitions(
    val own: ColumnStyle? = null
)
