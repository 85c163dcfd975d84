/*
 * Describes an image by its key, with optional conditional styles generic over predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles default to null and may be omitted when decoding, but imageKey has no default and must be
 * present.
 */
@Serializable
data class DataImageModel<Predicates>(
    val styles: LayoutStyle<DataImageElements, ConditionalStyleTransition<DataImageTransitions, Predicates>>? = null,
    val imageKey: String
)
