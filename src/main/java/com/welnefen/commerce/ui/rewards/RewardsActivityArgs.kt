/*
 * Holds the two rewards-screen navigation arguments, an int for the starting fragment and an
 * optional nested Bundle, and converts them to and from a Bundle or a SavedStateHandle under the
 * keys "startingFragment" and "fragmentArgs". The to- methods write both keys. The from- methods
 * require both keys and throw IllegalArgumentException when either is absent, even though
 * fragmentArgs itself may be null. Both sides must use the same key strings, so renaming a key on
 * one side breaks reading values written by the other.
 */
package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RewardsActivityArgs(
  val startingFragment: Int,
  val fragmentArgs: Bundle?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startingFragment", this.startingFragment)
    // Bundle implements Parcelable, so this first branch is the one taken and the nested bundle is
    // stored with putParcelable. A null fragmentArgs is stored as a null entry, which containsKey
    // still reports, so fromBundle accepts it.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("startingFragment",
        this.startingFragment)
    // As in toBundle, a null fragmentArgs is set as a null entry, so fromSavedStateHandle still
    // finds the key present.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs",
          this.fragmentArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs",
          this.fragmentArgs as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsActivityArgs {
      // Set before any read so that the nested Parcelable Bundle is unparcelled with this class's
      // loader.
      bundle.classLoader = RewardsActivityArgs::class.java.classLoader
      val __startingFragment : Int
      if (bundle.containsKey("startingFragment")) {
        __startingFragment = bundle.getInt("startingFragment")
      } else {
        throw IllegalArgumentException("Required argument \"startingFragment\" is missing and does not have an android:defaultValue")
      }
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          @Suppress("DEPRECATION")
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return RewardsActivityArgs(__startingFragment, __fragmentArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RewardsActivityArgs {
      val __startingFragment : Int?
      if (savedStateHandle.contains("startingFragment")) {
        __startingFragment = savedStateHandle.get<Int>("startingFragment")
        // The key can exist with a null value, which the Int field cannot hold, so it is rejected
        // here rather than given a default.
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
          __fragmentArgs = savedStateHandle.get<Bundle>("fragmentArgs")
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return RewardsActivityArgs(__startingFragment, __fragmentArgs)
    }
  }
}
