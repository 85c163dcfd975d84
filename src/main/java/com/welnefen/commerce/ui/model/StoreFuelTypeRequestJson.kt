/*
 * Holds a list of store ids, serialized by a Moshi-generated adapter.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreFuelTypeRequestJson(
    val storeId: List<String>
)
