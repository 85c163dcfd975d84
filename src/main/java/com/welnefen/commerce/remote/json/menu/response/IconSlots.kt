/*
 * Wraps an optional url string that Moshi's generated adapter fills from JSON.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconSlots(val url: String?)
