/*
 * Serializable wrapper that carries a single child value of a covariant type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccessibilityGroupedModel<out Child>(
    val child: Child
)
