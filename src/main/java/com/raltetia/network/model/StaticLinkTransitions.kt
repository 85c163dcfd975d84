/*
 * Wraps one optional StaticLinkStyles, which stays null when the serialized input omits "own".
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticLinkTransitions(
    val own: StaticLinkStyles? = null
)
