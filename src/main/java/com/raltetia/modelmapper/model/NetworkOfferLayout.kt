/*
 * Serializable campaign offer: one creative plus catalog items, which decode as an empty list when
 * absent.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOfferLayout(
    val campaignId: String,
    val creative: NetworkCreative,
    val catalogItems: List<NetworkCatalogItem> = emptyList(),
)
