/*
 * Moshi model for remote config holding a required, non-null list of PageModel entries.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CachePageIdRemoteConfigModel(
    val pageIds: List<PageModel>
)
