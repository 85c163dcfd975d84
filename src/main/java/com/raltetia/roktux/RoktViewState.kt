/*
 * Serializable snapshot of a plugin's view state, keyed by plugin id, with integer states nested
 * per offer.
 */
package com.raltetia.roktux

import kotlinx.serialization.Serializable

@Serializable
data class RoktViewState(
    val pluginId: String,
    val customStates: Map<String, Int>,
    val offerCustomStates: Map<String, Map<String, Int>>,
    val offerIndex: Int,
    val pluginDismissed: Boolean,
)
