/*
 * Carries the charity ids for the school selection screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys charityId and oldCharityId. Both keys must be present when
 * reading, but only charityId must hold a non-null value. oldCharityId may be null as long as its
 * key exists. Because both to-methods always write both keys, a round trip through either form
 * succeeds even when oldCharityId is null.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SchoolSelectionFragmentArgs(
    val charityId: String, val oldCharityId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("charityId", this.charityId)
        result.putString("oldCharityId", this.oldCharityId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("charityId", this.charityId)
        result.set("oldCharityId", this.oldCharityId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchoolSelectionFragmentArgs {
            val charityId: String?
            bundle.classLoader = SchoolSelectionFragmentArgs::class.java.classLoader
            val oldCharityId: String?
            if (bundle.containsKey("charityId")) {
                charityId = bundle.getString("charityId")
                // getString gives null both for a stored null and for a value that is not a
                // String, and either case is rejected here.
                if (charityId == null) {
                    throw IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"charityId\" is missing and does not have an android:defaultValue")
            }

            // The key is required even though its value may be null, so whoever builds the Bundle
            // must put oldCharityId explicitly, null or not.
            if (bundle.containsKey("oldCharityId")) {
                oldCharityId = bundle.getString("oldCharityId")
            } else {
                throw IllegalArgumentException("Required argument \"oldCharityId\" is missing and does not have an android:defaultValue")
            }
            return SchoolSelectionFragmentArgs(
                charityId, oldCharityId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SchoolSelectionFragmentArgs {
            val charityId: String?
            val oldCharityId: String?
            if (savedStateHandle.contains("charityId")) {
                charityId = savedStateHandle.get<String?>("charityId")
                if (charityId == null) {
                    throw IllegalArgumentException("Argument \"charityId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"charityId\" is missing and does not have an android:defaultValue")
            }
            // This follows the Bundle rule: the key must exist, but its value may be null.
            if (savedStateHandle.contains("oldCharityId")) {
                oldCharityId = savedStateHandle.get<String>("oldCharityId")
            } else {
                throw IllegalArgumentException("Required argument \"oldCharityId\" is missing and does not have an android:defaultValue")
            }
            return SchoolSelectionFragmentArgs(
                charityId, oldCharityId
            )
        }
    }
}
