/*
 * Holds one optional layout flag; its null default lets decoding accept input without the field.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSettings(
    val closeOnComplete: Boolean? = null
)
