/*
 * Optional static icon styles, left null when the input omits them.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconTransitions(
    val own: StaticIconStyles? = null
)
