/*
 * Holds one error's message, type, subject, reason and code from JSON; every field but message
 * defaults to null, and instances are Parcelable.
 */
package com.welnefen.commerce.remote.json

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class HybrisErrorJson(
    val message: String?,
    val type: String? = null,
    val subject: String? = null,
    val reason: String? = null,
    val errorCode: String? = null
) : Parcelable
