/*
 * Serializable pairing of a URL string with a title string.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkCreativeLink(
    val url: String,
    val title: String
)
