/*
 * Request body wrapping an optional list of favorite store entries.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStorePreferencesJson(
    val favoriteStores: List<FavoriteStore>?
)
