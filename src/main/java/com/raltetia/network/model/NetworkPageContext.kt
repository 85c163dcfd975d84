/*
 * Serializable page context: required instance id and token, a nullable page id, and defaults for
 * language, variant, detection flag and tag id.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPageContext(
    val pageInstanceGuid: String,
    val pageId: String?,
    val language: String? = null,
    val isPageDetected: Boolean = true,
    val pageVariantName: String? = null,
    val token: String,
    val roktTagId: String = "",
)
