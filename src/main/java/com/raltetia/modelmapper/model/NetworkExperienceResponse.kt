/*
 * Serializable top-level response that bundles a session id, page context and options with the
 * list of plugin containers and a success flag.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkPageContext
import kotlinx.serialization.Serializable

@Serializable
public data class NetworkExperienceResponse(
    val sessionId: String,
    val pageContext: NetworkPageContext,
    val options: NetworkOptions,
    val plugins: List<NetworkPluginContainer>,
    val success: Boolean
)
