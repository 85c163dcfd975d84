/*
 * Holds the deals order screen's two optional arguments and converts them to and from a Bundle or
 * a SavedStateHandle. Each reader checks for a key before reading it and falls back to false or
 * null, so an empty source yields DealsOrderFragmentArgs(false, null). The writers always store
 * both keys, so a value written by toBundle and read back by fromBundle compares equal to the
 * original.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DealsOrderFragmentArgs(
  val isFromOrderTab: Boolean = false,
  val groupCode: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromOrderTab", this.isFromOrderTab)
    result.putString("groupCode", this.groupCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromOrderTab", this.isFromOrderTab)
    result.set("groupCode", this.groupCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DealsOrderFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = DealsOrderFragmentArgs::class.java.classLoader
      val __fromOrderTab : Boolean
      if (bundle.containsKey("isFromOrderTab")) {
        // This line runs only when the key exists, so a stored false stays distinct from a missing
        // key, although both end up as false.
        __fromOrderTab = bundle.getBoolean("isFromOrderTab")
      } else {
        __fromOrderTab = false
      }
      val __groupCode : String?
      if (bundle.containsKey("groupCode")) {
        __groupCode = bundle.getString("groupCode")
      } else {
        __groupCode = null
      }
      return DealsOrderFragmentArgs(__fromOrderTab, __groupCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DealsOrderFragmentArgs {
      val __fromOrderTab : Boolean?
      if (savedStateHandle.contains("isFromOrderTab")) {
        __fromOrderTab = savedStateHandle["isFromOrderTab"]
        // A present key can still map to null in a SavedStateHandle, and a Boolean argument cannot
        // hold it, so this case throws instead of falling back to false as an absent key does.
        if (__fromOrderTab == null) {
          throw IllegalArgumentException("Argument \"isFromOrderTab\" of type boolean does not support null values")
        }
      } else {
        __fromOrderTab = false
      }
      val __groupCode : String?
      if (savedStateHandle.contains("groupCode")) {
        // A null stored under a present key passes through unchanged, since groupCode is nullable.
        __groupCode = savedStateHandle["groupCode"]
      } else {
        __groupCode = null
      }
      return DealsOrderFragmentArgs(__fromOrderTab, __groupCode)
    }
  }
}
