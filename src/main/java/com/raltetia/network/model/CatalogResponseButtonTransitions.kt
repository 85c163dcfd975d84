/*
 * Holds optional button styles read from an "own" key, which stays null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponseButtonTransitions(
    val own: CatalogResponseButtonStyles? = null
)
