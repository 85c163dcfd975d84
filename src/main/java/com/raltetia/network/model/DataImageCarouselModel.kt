/*
 * Serializable carousel payload: imageKey and duration must be present when decoding, while styles
 * (with Predicates-conditioned transitions) and a11yLabel default to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageCarouselModel<out Predicates>(
    val styles: LayoutStyle<DataImageCarouselElements, ConditionalStyleTransition<DataImageCarouselTransitions, Predicates>>? = null,
    val imageKey: String,
    val duration: Int,
    val a11yLabel: String? = null
)
