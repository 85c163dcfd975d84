/*
 * Holds pageType, which defaults to 0, and an optional DeliveryDestination address, converting
 * both to and from a Bundle or a SavedStateHandle. Missing keys fall back to the defaults, so an
 * empty bundle yields pageType 0 and a null address. The address is stored as Parcelable or
 * Serializable depending on which interface DeliveryDestination implements, and reading checks the
 * same condition.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import java.io.Serializable

data class DeliveryStoreSearchFragmentArgs(
  val pageType: Int = 0,
  val address: DeliveryDestination? = null
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pageType", this.pageType)
    // The check is on the class, not the value, so a null address is still written under its key.
    // If neither interface matches, the address is left out.
    if (Parcelable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }

    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageType", this.pageType)
    if (Parcelable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
      result.set("address", this.address as Serializable?)
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryStoreSearchFragmentArgs {
      bundle.setClassLoader(DeliveryStoreSearchFragmentArgs::class.java.getClassLoader())
      val __pageType : Int
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getInt("pageType")
      } else {
        __pageType = 0
      }
      var __address : DeliveryDestination? = null
      if (bundle.containsKey("address")) {
        // A key that holds null gives a null address. A class with neither interface throws only
        // when the key is present.
        if (Parcelable::class.java.isAssignableFrom(DeliveryDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
          // This is an untyped get followed by a cast, so a value of another type under the key
          // fails with ClassCastException.
          __address = bundle.get("address") as DeliveryDestination?
        } else {
          throw UnsupportedOperationException(DeliveryDestination::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return DeliveryStoreSearchFragmentArgs(__pageType, __address)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryStoreSearchFragmentArgs {
      val __pageType : Int?
      if (savedStateHandle.contains("pageType")) {
        __pageType = savedStateHandle.get<Int?>("pageType")
        // An explicit null pageType is rejected, while a missing one becomes 0.
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" of type integer does not support null values")
        }
      } else {
        __pageType = 0
      }
      var __address : DeliveryDestination? = null
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryDestination::class.java)) {
          __address = savedStateHandle.get<DeliveryDestination?>("address")
        } else {
          throw UnsupportedOperationException(DeliveryDestination::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return DeliveryStoreSearchFragmentArgs(__pageType, __address)
    }
  }
}
