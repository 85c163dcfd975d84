/*
 * Four optional text fields of a message, each of which may be null.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val title:String?,
    val content:String?,
    val disclaimer:String?,
    val ctaText:String?
)
