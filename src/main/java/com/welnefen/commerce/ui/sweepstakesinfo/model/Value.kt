package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

/**
 * Both fields hold whatever JSON type arrives, so callers must check it.
 */
@JsonClass(generateAdapter = true)
data class Value(
    val type: Any?,
    val value: Any?
)
