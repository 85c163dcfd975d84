/*
 * Moshi model holding an optional list of CnameModel entries, where each entry may also be null.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CnameRemoteConfigModel(
    val cnameList: List<CnameModel?>?
)
