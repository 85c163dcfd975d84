/*
 * Serializable label whose optional value defaults to null when it is missing from the input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class SlideStateTriggerLabel(
    val value: String? = null
)
