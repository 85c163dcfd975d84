/*
 * Wraps the single required Bundle that PersonalChallengeDetailsActivity hands to its navigation
 * graph, stored under the key fragmentArgs. It converts this value to and from an intent Bundle or
 * a SavedStateHandle. Because Bundle implements Parcelable, the first branch of each type check is
 * the one taken: the value is stored as a Parcelable and read back by a cast. Both factory methods
 * throw IllegalArgumentException when the key is missing or its value is null.
 */
package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonalChallengeDetailsActivityArgs(
  public val fragmentArgs: Bundle
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("fragmentArgs", this.fragmentArgs as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PersonalChallengeDetailsActivityArgs {
      // The class loader is set before reading so that Parcelable values nested in the bundle can
      // be unmarshalled with this app's classes.
      bundle.classLoader = PersonalChallengeDetailsActivityArgs::class.java.classLoader
      val __fragmentArgs : Bundle?
      if (bundle.containsKey("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // If the key is present but mapped to null, the check below rejects it. A value that is
          // not a Bundle makes this cast throw ClassCastException.
          __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
          if (__fragmentArgs == null) {
            throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengeDetailsActivityArgs(__fragmentArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PersonalChallengeDetailsActivityArgs {
      val __fragmentArgs : Bundle?
      if (savedStateHandle.contains("fragmentArgs")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // The handle's generic get is inferred as Bundle?, so a stored null reaches the check
          // below.
          __fragmentArgs = savedStateHandle["fragmentArgs"]
          if (__fragmentArgs == null) {
            throw IllegalArgumentException("Argument \"fragmentArgs\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
      }
      return PersonalChallengeDetailsActivityArgs(__fragmentArgs)
    }
  }
}
