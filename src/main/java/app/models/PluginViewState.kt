/*
 * Serializable plugin state holding an offer index, a flat and a nested string-to-integer state
 * map, and a dismissed flag.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.core.models.PluginViewState")
data class PluginViewState(
    val pluginId: String,
    val offerIndex: Int,
    val customStates: Map<String, Int>,
    val offerCustomStates: Map<String, Map<String, Int>>,
    val pluginDismissed: Boolean
)
