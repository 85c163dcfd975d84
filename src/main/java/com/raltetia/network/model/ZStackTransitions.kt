/*
 * Serializable wrapper around one optional ZStack style, null when the input omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackTransitions(
    public val own: ZStackStyle? = null
)
