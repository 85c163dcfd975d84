/*
 * Serializable offer that requires a campaignId and a NetworkCreative.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkCatalogItem
import com.raltetia.modelmapper.model.NetworkCreative
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOffer(
    val campaignId: String,
    val creative: NetworkCreative,
    val catalogItems: List<NetworkCatalogItem> = listOf()
)
