/*
 * Wraps one nullable string that Moshi maps from the "sweepstake_entries" key.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaldaViaEntriesJson(
    @Json(name = "sweepstake_entries") val sweepStakeEntries: String?,
)
