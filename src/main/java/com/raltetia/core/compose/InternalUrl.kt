/*
 * A plain value pairing a url with a moveToNextOffer flag.
 */
package com.raltetia.core.compose

data class InternalUrl(
    val url: String,
    val moveToNextOffer: Boolean
)
