/*
 * Link with url and title; decoding needs both, as neither has a default.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLink(
    @SerialName("url")
    val url: String,
    @SerialName("title")
    val title: String
)
