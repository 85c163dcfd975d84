/*
 * Holds the required integer pageType for the address search screen. It converts the value to and
 * from a Bundle or a SavedStateHandle under the key "pageType", and reading either form throws
 * IllegalArgumentException when that key is absent.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryAddressSearchFragmentArgs(
  val pageType: Int
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pageType", this.pageType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageType", this.pageType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryAddressSearchFragmentArgs {
      bundle.setClassLoader(DeliveryAddressSearchFragmentArgs::class.java.getClassLoader())
      val __pageType : Int
      // There is no default, so a missing key is an error rather than 0, which getInt alone would
      // return silently.
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getInt("pageType")
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddressSearchFragmentArgs(__pageType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliveryAddressSearchFragmentArgs {
      val __pageType : Int?
      if (savedStateHandle.contains("pageType")) {
        __pageType = savedStateHandle.get<Int?>("pageType")
        // A handle can hold an explicit null under the key, and an Int argument cannot take it, so
        // this case is rejected separately from a missing key.
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      return DeliveryAddressSearchFragmentArgs(__pageType)
    }
  }
}
