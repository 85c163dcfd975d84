package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.account.request.FavoriteStore
import com.squareup.moshi.JsonClass

/**
 * FavoriteStoreResponseJson - Favorite store response wrapper.
 *
 * @property favoriteStores Favorite stores.
 */
@JsonClass(generateAdapter = true)
data class FavoriteStoreResponseJson(
    val favoriteStores: List<FavoriteStore>?
)
