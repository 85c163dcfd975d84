/*
 * Packs a starting fragment number and an optional Bundle of further arguments into either a
 * Bundle or a SavedStateHandle, and unpacks them again. Writers and readers share the literal keys
 * "startingFragment" and "fragmentArgs", and renaming one side breaks every round trip. Example:
 * GameComponentIdleFragmentArgs(2, null).toBundle() stores 2 and a null under the two keys.
 * fromBundle on that result returns startingFragment 2 and fragmentArgs null, because only a
 * missing key raises IllegalArgumentException, not a null value.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GameComponentIdleFragmentArgs(
  val startingFragment: Int,
  val fragmentArgs: Bundle?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startingFragment", this.startingFragment)
    // Since Bundle is Parcelable, putParcelable stores the value here, null included, so the
    // fragmentArgs key exists after every call.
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
    // A handle built here passes fromSavedStateHandle, because both keys are set and
    // startingFragment cannot be null.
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
    fun fromBundle(bundle: Bundle): GameComponentIdleFragmentArgs {
      // Must come before the reads so that nested Parcelable contents resolve against this app's
      // classes.
      bundle.classLoader = GameComponentIdleFragmentArgs::class.java.classLoader
      val __startingFragment : Int
      if (bundle.containsKey("startingFragment")) {
        // Reached only when the key exists, so the 0 that getInt returns for a missing key never
        // stands in for an absent argument.
        __startingFragment = bundle.getInt("startingFragment")
      } else {
        throw IllegalArgumentException("Required argument \"startingFragment\" is missing and does not have an android:defaultValue")
      }
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // Unlike startingFragment, null is accepted here. A stored value that is not a Bundle
          // throws ClassCastException at this cast.
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return GameComponentIdleFragmentArgs(__startingFragment, __fragmentArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameComponentIdleFragmentArgs {
      val __startingFragment : Int?
      if (savedStateHandle.contains("startingFragment")) {
        __startingFragment = savedStateHandle["startingFragment"]
        // In a SavedStateHandle the key can exist with a null value. That is refused because
        // startingFragment is a non-null Int.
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
      return GameComponentIdleFragmentArgs(__startingFragment, __fragmentArgs)
    }
  }
}
