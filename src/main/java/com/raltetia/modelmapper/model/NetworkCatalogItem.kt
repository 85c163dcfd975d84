package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * One catalog item of an offer, as the server sends it.
 */
@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String,
    val token: String,
)
