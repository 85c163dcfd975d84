/*
 * Passes one boolean, fromDeepLink, defaulting to false, to the profile switcher destination. The
 * key "fromDeepLink" is shared by the Bundle and SavedStateHandle writers and readers. A missing
 * key gives false on both read paths, while a null found in the handle raises
 * IllegalArgumentException.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileSwitcherFragmentArgs(
  val fromDeepLink: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromDeepLink", this.fromDeepLink)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromDeepLink", this.fromDeepLink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileSwitcherFragmentArgs {
      bundle.setClassLoader(ProfileSwitcherFragmentArgs::class.java.classLoader)
      val __fromDeepLink : Boolean
      // getBoolean already yields false for an absent key, so this branch and the else branch
      // agree. A Bundle without the key gives false either way.
      if (bundle.containsKey("fromDeepLink")) {
        __fromDeepLink = bundle.getBoolean("fromDeepLink")
      } else {
        __fromDeepLink = false
      }
      return ProfileSwitcherFragmentArgs(__fromDeepLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileSwitcherFragmentArgs {
      val __fromDeepLink : Boolean?
      if (savedStateHandle.contains("fromDeepLink")) {
        // The handle stores values untyped. A key present with a null value is reported instead of
        // falling back to false, so the handle path is stricter than the Bundle path.
        __fromDeepLink = savedStateHandle["fromDeepLink"]
        if (__fromDeepLink == null) {
          throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
        }
      } else {
        __fromDeepLink = false
      }
      return ProfileSwitcherFragmentArgs(__fromDeepLink)
    }
  }
}
