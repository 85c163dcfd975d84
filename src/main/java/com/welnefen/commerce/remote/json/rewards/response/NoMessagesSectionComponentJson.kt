/*
 * Holds a uid that may be null and a required, non-null list of subcomponents.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoMessagesSectionComponentJson (
    val uid: String?,
    val subComponents: List<NoMessagesSectionSubComponentsJson>
)
