/*
 * Holds the screen's single nullable Bundle argument, fragmentArgs, and converts it to and from a
 * Bundle or a SavedStateHandle. The writers and readers all use the key fragmentArgs, so toBundle
 * pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.welnefen.commerce.ui.home.guestarrival

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CurbsideGuestArrivalActivityArgs(
  val fragmentArgs: Bundle?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Bundle implements Parcelable, so the value is stored as-is. A null fragmentArgs is still
    // written as a null entry, so fromSavedStateHandle finds the key and does not treat the
    // argument as missing.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelable writes the key even when fragmentArgs is null, so fromBundle later finds it
    // and returns null instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("fragmentArgs", this.fragmentArgs)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): CurbsideGuestArrivalActivityArgs {
      // The class loader is set before any read so that the nested Bundle can be unparcelled with
      // this app's classes available.
      bundle.setClassLoader(CurbsideGuestArrivalActivityArgs::class.java.classLoader)
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return CurbsideGuestArrivalActivityArgs(__fragmentArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurbsideGuestArrivalActivityArgs {
      val __fragmentArgs : Bundle?
      if (savedStateHandle.contains("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __fragmentArgs = savedStateHandle.get<Bundle?>("fragmentArgs")
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return CurbsideGuestArrivalActivityArgs(__fragmentArgs)
    }
  }
}
