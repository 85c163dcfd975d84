/*
 * Wraps an integration config and its platform events so both can be serialized together into one
 * JSON string.
 */
package com.raltetia.roktux.event

import com.raltetia.roktux.RoktIntegrationConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
internal data class RoktPlatformEventsWrapper(
    val integration: RoktIntegrationConfig,
    val events: List<PlatformEvent>
) {
    internal fun toJson(): String {
        val json = Json {
            // Fields left at their default values are still written out.
            encodeDefaults = true
        }
        return json.encodeToString(this)
    }
}
