/*
 * Models an experience response in which sessionId, token and placementContext are required, while
 * page, placements, plugins and eventData may be absent and then become null.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkPluginContainer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class NetworkExperienceResponse(
    val sessionId: String,
    val token: String,
    val placementContext: NetworkPlacementContext,
    val page: NetworkPage? = null,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainer>? = null,
    val eventData: Map<String, NetworkEventData>? = null,
    @Transient
    var experienceTypeHeader: String? = null,
    @Transient var fromCache: Boolean = false,
)
