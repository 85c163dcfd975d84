/*
 * Sets up the JSON builder so decoding skips keys that have no matching property.
 */
package com.raltetia.roktsdk

import kotlinx.serialization.json.JsonBuilder

private val jsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
