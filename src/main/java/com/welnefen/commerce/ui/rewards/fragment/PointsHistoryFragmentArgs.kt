/*
 * Carries one nullable Bundle argument, fragmentArgs, between a navigation caller and the points
 * history screen. toBundle and toSavedStateHandle write it under the key "fragmentArgs", and
 * fromBundle and fromSavedStateHandle read it back from that same key, so the key string must
 * match in all four methods. The argument is required: either reader throws
 * IllegalArgumentException when the key is absent, but a present key holding null is accepted and
 * yields a null fragmentArgs.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PointsHistoryFragmentArgs(val fragmentArgs: Bundle?) : NavArgs {
  fun toBundle(): Bundle {
      val result = Bundle()
      // android.os.Bundle implements Parcelable, so this check passes and the nested bundle is
      // stored with putParcelable. A null fragmentArgs is still written as an entry, so
      // containsKey is true when it is read back.
      if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("fragmentArgs", this.fragmentArgs)
      } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable?)
      } else {
          throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.set("fragmentArgs", this.fragmentArgs)
      } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.set("fragmentArgs", this.fragmentArgs as Serializable?)
      } else {
          throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): PointsHistoryFragmentArgs {
          // The class loader is set before any read so that parcelable values inside the nested
          // bundle can be rebuilt with this app's classes.
          bundle.classLoader = PointsHistoryFragmentArgs::class.java.classLoader
          val __fragmentArgs : Bundle?
          if (bundle.containsKey("fragmentArgs")) {
              if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) || Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                  __fragmentArgs = bundle.get("fragmentArgs") as Bundle?
              } else {
                  throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
              }
          } else {
              throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
          }
          return PointsHistoryFragmentArgs(__fragmentArgs)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointsHistoryFragmentArgs {
          val __fragmentArgs : Bundle?
          if (savedStateHandle.contains("fragmentArgs")) {
              if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) || Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                  __fragmentArgs = savedStateHandle.get<Bundle?>("fragmentArgs")
              } else {
                  throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
              }
          } else {
              throw IllegalArgumentException("Required argument \"fragmentArgs\" is missing and does not have an android:defaultValue")
          }
          return PointsHistoryFragmentArgs(__fragmentArgs)
      }
  }
}
