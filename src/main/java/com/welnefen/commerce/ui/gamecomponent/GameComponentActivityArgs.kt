/*
 * Carries two values, an integer startingFragment and an optional nested Bundle, to and from the
 * two forms a navigation destination receives them in: a Bundle and a SavedStateHandle. toBundle
 * and toSavedStateHandle write both values under the keys "startingFragment" and "fragmentArgs",
 * and fromBundle and fromSavedStateHandle read the same keys back, so the key strings in each pair
 * must stay identical. Both readers throw IllegalArgumentException unless both keys are present,
 * while fragmentArgs may still hold null.
 */
package com.welnefen.commerce.ui.gamecomponent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GameComponentActivityArgs(
  val startingFragment: Int,
  val fragmentArgs: Bundle?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startingFragment", this.startingFragment)
    // Bundle implements Parcelable, so this branch is the one taken. A null fragmentArgs is still
    // stored, which keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("startingFragment", this.startingFragment)
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameComponentActivityArgs {
      // Set before reading so that Parcelable values inside the bundle are unparceled with this
      // app's class loader rather than the framework's.
      bundle.classLoader = GameComponentActivityArgs::class.java.classLoader
      val __startingFragment : Int
      // Checked first because getInt returns 0 for a missing key, which would hide an absent
      // argument.
      if (bundle.containsKey("startingFragment")) {
        __startingFragment = bundle.getInt("startingFragment")
      } else {
        throw IllegalArgumentException("Required argument \"startingFragment\" is missing and does not have an android:defaultValue")
      }
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // A present key holding null yields a null fragmentArgs. A value of another type fails
          // this cast with ClassCastException.
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return GameComponentActivityArgs(__startingFragment, __fragmentArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameComponentActivityArgs {
      val __startingFragment : Int?
      if (savedStateHandle.contains("startingFragment")) {
        __startingFragment = savedStateHandle["startingFragment"]
        // A SavedStateHandle can hold an explicit null under an existing key, which an Int field
        // cannot take, so it is rejected here.
        if (__startingFragment == null) {
          throw IllegalArgumentException("Argument \"startingFragment\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startingFragment\" is missing and does not have an android:defaultValue")
      }
      val __fragmentArgs : Bundle?
      if (savedStateHandle.contains("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __fragmentArgs = savedStateHandle["fragmentArgs"]
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return GameComponentActivityArgs(__startingFragment, __fragmentArgs)
    }
  }
}
