/*
 * Holds one required Bundle argument, "fragmentArgs", so that a whole bundle of options can be
 * nested inside a navigation argument bundle and read back out. The two conversions store it under
 * that one key. The two factory methods read it back, and each rejects both a missing key and a
 * null value. The type checks follow the same pattern used for any argument type, and since Bundle
 * implements Parcelable, the Parcelable branch is the one taken.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonalChallengesFragmentArgs(
    val fragmentArgs: Bundle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalChallengesFragmentArgs {
      // The loader is set before reading so that the nested Bundle value is unparcelled with this
      // class's loader.
      bundle.classLoader = PersonalChallengesFragmentArgs::class.java.classLoader
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) || Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // A nested bundle passes the cast to Bundle?. A value of another type under
          // "fragmentArgs" would fail the cast instead.
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Example: a caller that ran putParcelable("fragmentArgs", null) passes the key check
        // above but stops here with the null-value error.
        if (__fragmentArgs == null) {
          throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengesFragmentArgs(__fragmentArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalChallengesFragmentArgs {
      val __fragmentArgs : Bundle?
      if (savedStateHandle.contains("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) || Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // The generic get takes its Bundle type from the declared variable.
          __fragmentArgs = savedStateHandle["fragmentArgs"]
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If "fragmentArgs" was set to null, this call throws here. If the key was never set, the
        // missing-argument error below is thrown instead.
        if (__fragmentArgs == null) {
          throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengesFragmentArgs(__fragmentArgs)
    }
  }
}
