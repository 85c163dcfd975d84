package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails when any key, even an empty copy map, is absent.
 */
@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<NetworkResponseOption>,
    val copy: Map<String, String>
)
