/*
 * Moves the redeem points screen's two optional arguments into and out of a Bundle or a
 * SavedStateHandle. These are a selected index and a flag for arriving from the profile
 * navigation. The writers always store both keys, and the readers fall back to the constructor
 * defaults, -1 and false, when a key is absent.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * -1 is the value used when no index was given, and the readers reproduce it for a missing key.
 * For example, fromBundle(Bundle()) gives selectedIndex -1 and isFromNavProfile false.
 */
data class RewardsRedeemPointsFragmentArgs(
    val selectedIndex: Int = -1,
    val isFromNavProfile: Boolean = false
) :
    NavArgs {
    /**
     * Both keys are always written, so a bundle from here never hits the readers' defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putBoolean("isFromNavProfile", this.isFromNavProfile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedIndex", this.selectedIndex)
        result.set("isFromNavProfile", this.isFromNavProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsRedeemPointsFragmentArgs {
            bundle.classLoader = RewardsRedeemPointsFragmentArgs::class.java.classLoader
            val __selectedIndex: Int
            // Bundle.getInt returns 0 for a missing key, so this containsKey check is what makes
            // the fallback -1 rather than 0.
            if (bundle.containsKey("selectedIndex")) {
                __selectedIndex = bundle.getInt("selectedIndex")
            } else {
                __selectedIndex = -1
            }
            val __isFromNavProfile: Boolean
            if (bundle.containsKey("isFromNavProfile")) {
                __isFromNavProfile = bundle.getBoolean("isFromNavProfile")
            } else {
                __isFromNavProfile = false
            }
            return RewardsRedeemPointsFragmentArgs(__selectedIndex, __isFromNavProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RewardsRedeemPointsFragmentArgs {
            val __selectedIndex : Int
            // A key that is present but holds null throws IllegalArgumentException, because
            // neither field is nullable. Only an absent key takes the default.
            if (savedStateHandle.contains("selectedIndex")) {
                __selectedIndex = savedStateHandle.get<Int>("selectedIndex")
                    ?: throw IllegalArgumentException("Argument \"selectedIndex\" of type integer does not support null values")
            } else {
                __selectedIndex = -1
            }
            val __isFromNavProfile : Boolean
            if (savedStateHandle.contains("isFromNavProfile")) {
                __isFromNavProfile = savedStateHandle.get<Boolean>("isFromNavProfile")
                    ?: throw IllegalArgumentException("Argument \"isFromNavProfile\" of type boolean does not support null values")
            } else {
                __isFromNavProfile = false
            }
            return RewardsRedeemPointsFragmentArgs(__selectedIndex,__isFromNavProfile)
        }
    }
}
