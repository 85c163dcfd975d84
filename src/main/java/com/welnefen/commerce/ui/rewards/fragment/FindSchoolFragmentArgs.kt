/*
 * Carries the optional charity identifier handed to a navigation destination. It converts that
 * identifier to and from a Bundle and a SavedStateHandle under the single key "charityId". A
 * missing key and a stored null both come back as a null charityId.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FindSchoolFragmentArgs(
    val charityId: String? = null
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString writes the key even when charityId is null, so fromBundle later finds the key
        // and reads null, which equals the constructor default.
        result.putString("charityId", this.charityId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("charityId", this.charityId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): FindSchoolFragmentArgs {
            // The class loader is set before any read so that stored values are unmarshalled with
            // this app's loader.
            bundle.classLoader = FindSchoolFragmentArgs::class.java.classLoader
            val __charityId : String?
            if (bundle.containsKey("charityId")) {
                __charityId = bundle.getString("charityId")
            } else {
                __charityId = null
            }
            return FindSchoolFragmentArgs(__charityId)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindSchoolFragmentArgs {
            val __charityId : String?
            if (savedStateHandle.contains("charityId")) {
                __charityId = savedStateHandle["charityId"]
            } else {
                __charityId = null
            }
            return FindSchoolFragmentArgs(__charityId)
        }
    }
}
