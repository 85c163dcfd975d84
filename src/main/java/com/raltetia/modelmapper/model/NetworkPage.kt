/*
 * Serializable page descriptor whose three string fields have no defaults, so decoding needs each
 * one.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String,
)
