/*
 * Describes a coverage type by code, name and drawable icon, is Parcelable, and bases its identity
 * on code alone.
 */
package com.welnefen.commerce.ui.order.pdp.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifierCoverageType(
    val code: String,
    val name: String,
    @DrawableRes val iconId: Int,
) : Parcelable {

    // Two coverage types are equal when their codes match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ModifierCoverageType
        return code == other.code
    }

    /**
     * Hashes only code to stay consistent with equals, so name and iconId never affect set or map
     * lookups.
     */
    override fun hashCode(): Int = code.hashCode()
}
