/*
 * Immutable pair of a link's URL string and its title text.
 */
package com.raltetia.core.model.placement

data class CreativeLink(
    val url: String,
    val title: String
)
