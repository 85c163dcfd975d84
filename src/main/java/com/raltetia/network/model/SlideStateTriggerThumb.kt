/*
 * Serializable slide-trigger thumb holding an optional icon string, null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerThumb(
    val icon: String? = null,
)
