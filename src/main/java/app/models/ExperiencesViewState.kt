/*
 * Serializable state pairing a set of sent event hashes with optional real-time events, defaulting
 * null.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.core.models.ExperiencesViewState")
data class ExperiencesViewState(
    val sentEventHashes: Set<String>,
    val realTimeEvents: List<RealTimeEvent>? = null
)
