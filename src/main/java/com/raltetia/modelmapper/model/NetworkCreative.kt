/*
 * Serializable creative record holding identifiers, a token, response options and string-keyed
 * copy.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption2
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be present when decoding.
 */
@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<NetworkResponseOption2>,
    val copy: Map<String, String>
)
