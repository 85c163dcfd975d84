/*
 * Holds a decoded partner experience response, where fields missing from the payload take the
 * defaults shown.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PartnerExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: NetworkPageContext,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainerV2>? = null,
    @Transient
    var experienceTypeHeader: String? = null,
    val options: NetworkOptions = NetworkOptions(true),
    val success: Boolean = true,
    val eventData: Map<String, NetworkEventData>? = null,
    @Transient
    var fromCache: Boolean = false
)
