/*
 * Holds the view-all-deals screen's single required Boolean, isFromDeepLink, and converts it to
 * and from a Bundle or a SavedStateHandle. Neither reader has a default, so either one throws
 * IllegalArgumentException when the key is absent.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ViewAllDealsFragmentArgs(
  val isFromDeepLink: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromDeepLink", this.isFromDeepLink)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromDeepLink", this.isFromDeepLink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewAllDealsFragmentArgs {
      bundle.classLoader = ViewAllDealsFragmentArgs::class.java.classLoader
      val __fromDeepLink : Boolean
      if (bundle.containsKey("isFromDeepLink")) {
        // This line runs only after the key is found, so a missing key goes to the throw below and
        // is never read as false.
        __fromDeepLink = bundle.getBoolean("isFromDeepLink")
      } else {
        throw IllegalArgumentException("Required argument \"isFromDeepLink\" is missing and does not have an android:defaultValue")
      }
      return ViewAllDealsFragmentArgs(__fromDeepLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAllDealsFragmentArgs {
      val __fromDeepLink : Boolean?
      if (savedStateHandle.contains("isFromDeepLink")) {
        __fromDeepLink = savedStateHandle["isFromDeepLink"]
        // The key can be present but mapped to null in a SavedStateHandle, and that case also
        // throws, so only a real Boolean value gets through.
        if (__fromDeepLink == null) {
          throw IllegalArgumentException("Argument \"isFromDeepLink\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromDeepLink\" is missing and does not have an android:defaultValue")
      }
      return ViewAllDealsFragmentArgs(__fromDeepLink)
    }
  }
}
