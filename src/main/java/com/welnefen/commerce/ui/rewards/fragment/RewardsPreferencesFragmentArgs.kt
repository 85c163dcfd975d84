/*
 * Carries an optional boolean, "fromSignup", that defaults to false, converting it to and from a
 * Bundle or a SavedStateHandle. In both readers, an absent key yields false rather than an error.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsPreferencesFragmentArgs(
  val fromSignup: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromSignup", this.fromSignup)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromSignup", this.fromSignup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsPreferencesFragmentArgs {
      bundle.classLoader = RewardsPreferencesFragmentArgs::class.java.classLoader
      val __fromSignup : Boolean
      if (bundle.containsKey("fromSignup")) {
        // Only the key's presence is checked here. getBoolean itself returns false when the value
        // under the key is not a boolean.
        __fromSignup = bundle.getBoolean("fromSignup")
      } else {
        __fromSignup = false
      }
      return RewardsPreferencesFragmentArgs(__fromSignup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsPreferencesFragmentArgs {
      val __fromSignup : Boolean
      if (savedStateHandle.contains("fromSignup")) {
        // Unlike the Bundle path, a present key holding null throws here instead of becoming
        // false. For example, set("fromSignup", null) makes this call fail.
        __fromSignup =
            savedStateHandle.get<Boolean?>("fromSignup") ?:
            throw IllegalArgumentException("Argument \"fromSignup\" of type boolean does not support null values")
      } else {
        __fromSignup = false
      }
      return RewardsPreferencesFragmentArgs(__fromSignup)
    }
  }
}
