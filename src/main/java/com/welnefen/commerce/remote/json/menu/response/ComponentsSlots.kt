/*
 * Wraps a non-nullable list of ComponentSlots under the key component.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentsSlots(
    val component: List<ComponentSlots>
)
