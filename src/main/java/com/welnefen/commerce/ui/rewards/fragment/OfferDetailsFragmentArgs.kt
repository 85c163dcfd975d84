/*
 * Carries the arguments of an offer-details screen and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers, toBundle and toSavedStateHandle, and the two readers,
 * fromBundle and fromSavedStateHandle, share the same four keys, so a value written by one is read
 * back by the matching reader; the source is stored under "offer_source", not "offerSource". The
 * readers throw IllegalArgumentException when dataMode or fromExternalDeepLink is missing, while
 * offerSource falls back to null and isFromHomeScreen to false. On every call, reflection decides
 * whether dataMode is stored as a Parcelable or as a Serializable.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults match the readers' fallbacks, so an instance built from only dataMode and
 * fromExternalDeepLink comes back equal after toBundle and fromBundle.
 */
data class OfferDetailsFragmentArgs(
  val dataMode: OfferDetailsFragment.DataMode,
  val fromExternalDeepLink: Boolean,
  val offerSource: String? = null,
  val isFromHomeScreen: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first; a Java enum is always Serializable, so an enum DataMode that does
    // not implement Parcelable takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java)) {
      result.putParcelable("dataMode", this.dataMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java))
        {
      result.putSerializable("dataMode", this.dataMode as Serializable)
    } else {
      // Reached only when DataMode implements neither interface, so the call fails before the
      // Bundle is returned.
      throw UnsupportedOperationException(OfferDetailsFragment.DataMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("fromExternalDeepLink", this.fromExternalDeepLink)
    // putString accepts null, so a missing source is still written as a key that holds null.
    result.putString("offer_source", this.offerSource)
    result.putBoolean("isFromHomeScreen", this.isFromHomeScreen)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java)) {
      result.set("dataMode", this.dataMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java))
        {
      result.set("dataMode", this.dataMode as Serializable)
    } else {
      throw UnsupportedOperationException(OfferDetailsFragment.DataMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("fromExternalDeepLink", this.fromExternalDeepLink)
    result.set("offer_source", this.offerSource)
    result.set("isFromHomeScreen", this.isFromHomeScreen)
    return result
  }
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
      // The class loader is set before any read so that a Parcelable dataMode can be rebuilt with
      // this app's classes.
      bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
      val __dataMode : OfferDetailsFragment.DataMode?
      if (bundle.containsKey("dataMode")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java)) {
          __dataMode = bundle.get("dataMode") as OfferDetailsFragment.DataMode?
        } else {
          throw UnsupportedOperationException(OfferDetailsFragment.DataMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here rather than passed into the
        // non-null dataMode property.
        if (__dataMode == null) {
          throw IllegalArgumentException("Argument \"dataMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataMode\" is missing and does not have an android:defaultValue")
      }
      if (!bundle.containsKey("fromExternalDeepLink")) {
        throw IllegalArgumentException("Required argument \"fromExternalDeepLink\" is missing and does not have an android:defaultValue")
      }
      val __fromExternalDeepLink : Boolean
      // The presence check above is what makes this argument required, since getBoolean alone
      // would silently return false for a missing key.
      __fromExternalDeepLink = bundle.getBoolean("fromExternalDeepLink")
      val __offerSource : String?
      if (bundle.containsKey("offer_source")) {
        // A present key holding null gives null, the same result as an absent key.
        __offerSource = bundle.getString("offer_source")
      } else {
        __offerSource = null
      }
      val __isFromHomeScreen : Boolean
      if (bundle.containsKey("isFromHomeScreen")) {
        __isFromHomeScreen = bundle.getBoolean("isFromHomeScreen")
      } else {
        // Matches the constructor default, so a bundle without this key gives false.
        __isFromHomeScreen = false
      }
      return OfferDetailsFragmentArgs(__dataMode, __fromExternalDeepLink, __offerSource,
          __isFromHomeScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailsFragmentArgs {
      val __dataMode : OfferDetailsFragment.DataMode?
      if (savedStateHandle.contains("dataMode")) {
        if (Parcelable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferDetailsFragment.DataMode::class.java)) {
          __dataMode = savedStateHandle["dataMode"]
        } else {
          throw UnsupportedOperationException(OfferDetailsFragment.DataMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataMode == null) {
          throw IllegalArgumentException("Argument \"dataMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataMode\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("fromExternalDeepLink")) {
        throw IllegalArgumentException("Required argument \"fromExternalDeepLink\" is missing and does not have an android:defaultValue")
      }
      val __fromExternalDeepLink : Boolean?
      __fromExternalDeepLink = savedStateHandle["fromExternalDeepLink"]
      // Unlike fromBundle, where getBoolean would return false, a key that is present but holds
      // null throws here.
      if (__fromExternalDeepLink == null) {
        throw IllegalArgumentException("Argument \"fromExternalDeepLink\" of type boolean does not support null values")
      }
      val __offerSource : String?
      if (savedStateHandle.contains("offer_source")) {
        __offerSource = savedStateHandle["offer_source"]
      } else {
        __offerSource = null
      }
      val __isFromHomeScreen : Boolean?
      if (savedStateHandle.contains("isFromHomeScreen")) {
        __isFromHomeScreen = savedStateHandle["isFromHomeScreen"]
        // The null check applies only when the key exists; if it is absent, the reader falls back
        // to false without error.
        if (__isFromHomeScreen == null) {
          throw IllegalArgumentException("Argument \"isFromHomeScreen\" of type boolean does not support null values")
        }
      } else {
        __isFromHomeScreen = false
      }
      return OfferDetailsFragmentArgs(__dataMode, __fromExternalDeepLink, __offerSource,
          __isFromHomeScreen)
    }
  }
}
