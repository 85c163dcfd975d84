/*
 * Serializable wrapper holding optional own StaticImageStyles, null when not supplied.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageTransitions(
    val own: StaticImageStyles? = null
)
