package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

/**
 * FavoriteStoreUpdateResponseJson - Favorite store update response wrapper.
 */
@JsonClass(generateAdapter = true)
data class FavoriteStoreUpdateResponseJson(
    val uid: String
)
