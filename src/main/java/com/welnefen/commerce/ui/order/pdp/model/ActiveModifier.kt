/*
 * Carries a modifier's name, three codes, optional coverage type and two flags, with
 * isNewWingProduct the one mutable field; Parcelable, and Moshi generates its JSON adapter.
 */
package com.welnefen.commerce.ui.order.pdp.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ActiveModifier(
   val modifierName: String,
    val groupCode: String,
     val modifierCode: String,
     val modifierVariantCode: String,
    val modifierCoverageType: ModifierCoverageType?,
    val removable: Boolean,
    var isNewWingProduct: Boolean
) : Parcelable
