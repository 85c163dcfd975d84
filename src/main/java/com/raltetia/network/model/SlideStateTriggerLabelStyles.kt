/*
 * Serializable label styling with optional text and spacing properties, each defaulting to null
 * when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class SlideStateTriggerLabelStyles(
    val text: TextStyle? = null,
    val spacing: SpacingStylingProperties? = null
)
