/*
 * Serializable holder for a single boolean value, encoded under the key match.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeatureFlag(
    val match: Boolean
)
