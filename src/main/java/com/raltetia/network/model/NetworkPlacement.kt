/*
 * Kotlinx-serializable data model of a placement with its identifiers, layout codes, string
 * configuration map and slots.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only placementLayoutCode may be null; every other property must hold a value.
 */
@Serializable
data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: LayoutCodeResponse?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>,
)
