/*
 * Moves the store-details screen's single requestType argument between a typed value and a Bundle
 * or SavedStateHandle. The argument has no default, so both readers throw IllegalArgumentException
 * when the key is absent. A key that is present with a null value is accepted, and both writers
 * always write the key.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CarWashLocationStoreDetailsFragmentArgs(
  val requestType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestType", this.requestType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("requestType", this.requestType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarWashLocationStoreDetailsFragmentArgs {
      bundle.setClassLoader(CarWashLocationStoreDetailsFragmentArgs::class.java.classLoader)
      val __requestType : String?
      if (bundle.containsKey("requestType")) {
        __requestType = bundle.getString("requestType")
      } else {
        throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
      }
      return CarWashLocationStoreDetailsFragmentArgs(__requestType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarWashLocationStoreDetailsFragmentArgs {
      val __requestType : String?
      if (savedStateHandle.contains("requestType")) {
        // contains checks only for the key, so a stored null comes through as a null requestType.
        __requestType = savedStateHandle["requestType"]
      } else {
        throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
      }
      return CarWashLocationStoreDetailsFragmentArgs(__requestType)
    }
  }
}
