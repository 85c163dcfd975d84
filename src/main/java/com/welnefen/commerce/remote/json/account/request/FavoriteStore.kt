/*
 * Request entry naming one store by its required code string.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FavoriteStore(val code: String)
