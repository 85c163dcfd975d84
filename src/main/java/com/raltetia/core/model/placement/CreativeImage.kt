/*
 * Immutable image entry with separate light and dark strings plus alt and title text.
 */
package com.raltetia.core.model.placement

data class CreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
