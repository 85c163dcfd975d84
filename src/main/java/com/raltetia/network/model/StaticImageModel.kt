/*
 * Models a serializable static image with a required url, optional alt text, an optional title and
 * optional conditional styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only url lacks a default, so decoding fails if it is missing.
 */
@Serializable
data class StaticImageModel<Predicates>(
    val styles: LayoutStyle<
            StaticImageElements,
            ConditionalStyleTransition<StaticImageTransitions, Predicates>>? = null,
    val alt: String? = null,
    val title: String? = null,
    val url: StaticImageUrl
)
