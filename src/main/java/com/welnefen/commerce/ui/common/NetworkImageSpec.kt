/*
 * Describes an image by a nullable URL plus local placeholder and error images, both defaulting to
 * DefaultPlaceholderImageSpec.
 */
package com.welnefen.commerce.ui.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NetworkImageSpec(
    val url: String?,
    val placeholderImage: ParcelableLocalImageSpec = DefaultPlaceholderImageSpec,
    val errorImage: ParcelableLocalImageSpec = DefaultPlaceholderImageSpec,
) : ImageSpec(), Parcelable
