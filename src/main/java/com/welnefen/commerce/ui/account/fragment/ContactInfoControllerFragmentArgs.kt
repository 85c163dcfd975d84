/*
 * Carries one required launch code string between a navigation destination and its fragment.
 * toBundle and toSavedStateHandle write it under the key "launch_code". The companion's fromBundle
 * and fromSavedStateHandle read that same key back and throw IllegalArgumentException when it is
 * absent or holds null, so any instance they return has a non-null code.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactInfoControllerFragmentArgs(
  val launchCode: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("launch_code", this.launchCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("launch_code", this.launchCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactInfoControllerFragmentArgs {
      // The class loader is set before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ContactInfoControllerFragmentArgs::class.java.classLoader)
      val __launchCode : String?
      if (bundle.containsKey("launch_code")) {
        __launchCode = bundle.getString("launch_code")
        if (__launchCode == null) {
          throw IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launch_code\" is missing and does not have an android:defaultValue")
      }
      return ContactInfoControllerFragmentArgs(__launchCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactInfoControllerFragmentArgs
        {
      // Nullable only so the null check can run; the constructor receives a String that has been
      // smart-cast to non-null.
      val __launchCode : String?
      if (savedStateHandle.contains("launch_code")) {
        __launchCode = savedStateHandle["launch_code"]
        if (__launchCode == null) {
          throw IllegalArgumentException("Argument \"launch_code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launch_code\" is missing and does not have an android:defaultValue")
      }
      return ContactInfoControllerFragmentArgs(__launchCode)
    }
  }
}
