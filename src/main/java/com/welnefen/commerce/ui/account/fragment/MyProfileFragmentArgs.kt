/*
 * Carries one boolean, fromDeepLink, that defaults to false and is stored under the key
 * "fromDeepLink" in a Bundle or a SavedStateHandle. Both readers fall back to false when the key
 * is absent. Only the SavedStateHandle reader throws IllegalArgumentException, when the key maps
 * to null.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyProfileFragmentArgs(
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
    fun fromBundle(bundle: Bundle): MyProfileFragmentArgs {
      bundle.setClassLoader(MyProfileFragmentArgs::class.java.classLoader)
      val __fromDeepLink : Boolean
      // The default false matches what getBoolean returns for a missing key, so both branches give
      // the same result for an absent key.
      if (bundle.containsKey("fromDeepLink")) {
        __fromDeepLink = bundle.getBoolean("fromDeepLink")
      } else {
        __fromDeepLink = false
      }
      return MyProfileFragmentArgs(__fromDeepLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyProfileFragmentArgs {
      // Nullable so that an explicit null stored under the key can be caught and rejected instead
      // of being treated as false.
      val __fromDeepLink : Boolean?
      if (savedStateHandle.contains("fromDeepLink")) {
        __fromDeepLink = savedStateHandle["fromDeepLink"]
        if (__fromDeepLink == null) {
          throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
        }
      } else {
        __fromDeepLink = false
      }
      return MyProfileFragmentArgs(__fromDeepLink)
    }
  }
}
