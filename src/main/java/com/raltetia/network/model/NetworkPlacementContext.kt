/*
 * Serializable value holding three required strings, a tag id, page instance guid and token, with
 * no defaults.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlacementContext(
    val roktTagId: String,
    val pageInstanceGuid: String,
    val token: String
)
