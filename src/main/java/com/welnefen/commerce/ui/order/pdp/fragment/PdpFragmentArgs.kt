/*
 * Holds the product page's three navigation arguments and moves them into and out of a Bundle or a
 * SavedStateHandle under the keys "customizationState", "selectedTabId" and "analyticsData". Each
 * type check picks the Parcelable form first, then Serializable, and throws
 * UnsupportedOperationException when a type is neither. Both readers require all three keys:
 * customizationState and selectedTabId must also be non-null, while analyticsData may hold null
 * but its key must still be present.
 */
package com.welnefen.commerce.ui.order.pdp.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PdpFragmentArgs(
  val customizationState: ProductCustomizationState,
  val selectedTabId: Int,
  val analyticsData: Bundle?
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads; PdpFragment.newInstance stores this bundle as the
   * fragment's arguments, where navArgs reads it back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, so the branch depends only on what
    // ProductCustomizationState implements, not on the value held.
    if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
      result.putParcelable("customizationState", this.customizationState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
      result.putSerializable("customizationState", this.customizationState as Serializable)
    } else {
      throw UnsupportedOperationException(ProductCustomizationState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedTabId", this.selectedTabId)
    // Bundle is itself Parcelable, so this first branch is taken, and a null analyticsData is
    // stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("analyticsData", this.analyticsData)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("analyticsData", this.analyticsData as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
      result.set("customizationState", this.customizationState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
      result.set("customizationState", this.customizationState as Serializable)
    } else {
      throw UnsupportedOperationException(ProductCustomizationState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedTabId", this.selectedTabId)
    // The Parcelable branch is taken because Bundle is Parcelable; the cast keeps a null
    // analyticsData as null.
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("analyticsData", this.analyticsData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.set("analyticsData", this.analyticsData as Serializable?)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PdpFragmentArgs {
      // Setting this class's loader lets the bundle unparcel app classes such as
      // ProductCustomizationState when it is read.
      bundle.setClassLoader(PdpFragmentArgs::class.java.classLoader)
      val _customizationState : ProductCustomizationState?
      if (bundle.containsKey("customizationState")) {
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
          // A present key holding a value of another type fails this cast with a
          // ClassCastException rather than one of the argument errors below.
          _customizationState = bundle.get("customizationState") as ProductCustomizationState?
        } else {
          throw UnsupportedOperationException(ProductCustomizationState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may exist yet hold null; that is rejected because the property is non-null.
        if (_customizationState == null) {
          throw IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customizationState\" is missing and does not have an android:defaultValue")
      }
      val _selectedTabId : Int
      if (bundle.containsKey("selectedTabId")) {
        // getInt is reached only when the key exists, so its 0 default for absent keys never
        // replaces a missing tab id.
        _selectedTabId = bundle.getInt("selectedTabId")
      } else {
        throw IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue")
      }
      val _analyticsData : Bundle?
      if (bundle.containsKey("analyticsData")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // Null is accepted here; only a missing key is an error for analyticsData.
          _analyticsData = bundle.get("analyticsData") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsData\" is missing and does not have an android:defaultValue")
      }
      // All three values have passed their checks by here, so the constructor receives a non-null
      // state.
      return PdpFragmentArgs(_customizationState, _selectedTabId, _analyticsData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdpFragmentArgs {
      val _customizationState : ProductCustomizationState?
      if (savedStateHandle.contains("customizationState")) {
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
          _customizationState = savedStateHandle.get<ProductCustomizationState?>("customizationState")
        } else {
          throw UnsupportedOperationException(ProductCustomizationState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_customizationState == null) {
          throw IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customizationState\" is missing and does not have an android:defaultValue")
      }
      val _selectedTabId : Int?
      if (savedStateHandle.contains("selectedTabId")) {
        _selectedTabId = savedStateHandle.get<Int?>("selectedTabId")
        if (_selectedTabId == null) {
          throw IllegalArgumentException("Argument \"selectedTabId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue")
      }
      val _analyticsData : Bundle?
      if (savedStateHandle.contains("analyticsData")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          _analyticsData = savedStateHandle.get<Bundle?>("analyticsData")
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsData\" is missing and does not have an android:defaultValue")
      }
      return PdpFragmentArgs(_customizationState, _selectedTabId, _analyticsData)
    }
  }
}
