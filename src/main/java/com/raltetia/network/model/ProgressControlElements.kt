/*
 * Serializable wrapper for the own list of BasicStateStylingBlock entries typed by
 * ProgressControlStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressControlElements(
    val own: List<BasicStateStylingBlock<ProgressControlStyle>>,
)
