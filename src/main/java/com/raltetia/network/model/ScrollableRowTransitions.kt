/*
 * Wraps one optional ScrollableRowStyle, which stays null when the serialized input omits "own".
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowTransitions(
    val own: ScrollableRowStyle? = null
)
