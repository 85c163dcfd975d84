/*
 * Wraps one boolean flag that defaults to true and stores it under "isFromDobUpdate" in a Bundle
 * or a SavedStateHandle. On either read path a missing key yields true. Only the SavedStateHandle
 * path can meet a stored null, and it rejects it.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DobUpdateFragmentArgs(
  val isFromDobUpdate: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromDobUpdate", this.isFromDobUpdate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromDobUpdate", this.isFromDobUpdate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DobUpdateFragmentArgs {
      bundle.setClassLoader(DobUpdateFragmentArgs::class.java.classLoader)
      val __isFromDobUpdate : Boolean
      // The key check is needed because getBoolean returns false for a missing key. Without the
      // check, a Bundle lacking the key would give false instead of the default true.
      if (bundle.containsKey("isFromDobUpdate")) {
        __isFromDobUpdate = bundle.getBoolean("isFromDobUpdate")
      } else {
        __isFromDobUpdate = true
      }
      return DobUpdateFragmentArgs(__isFromDobUpdate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DobUpdateFragmentArgs {
      // Nullable because the handle can hold an explicit null under the key. That null is rejected
      // rather than mapped to the default.
      val __isFromDobUpdate : Boolean?
      if (savedStateHandle.contains("isFromDobUpdate")) {
        __isFromDobUpdate = savedStateHandle["isFromDobUpdate"]
        if (__isFromDobUpdate == null) {
          throw IllegalArgumentException("Argument \"isFromDobUpdate\" of type boolean does not support null values")
        }
      } else {
        __isFromDobUpdate = true
      }
      return DobUpdateFragmentArgs(__isFromDobUpdate)
    }
  }
}
