/*
 * Immutable value wrapping a single icon name, compared by that name alone.
 */
package com.raltetia.core.model.placement

data class CreativeIcon(
    val name: String
)
