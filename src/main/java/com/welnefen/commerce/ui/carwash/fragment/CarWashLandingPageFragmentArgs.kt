/*
 * Moves the car wash landing page's two navigation arguments between a typed value and a Bundle or
 * SavedStateHandle. The arguments are an optional QR code redemption model and a
 * deeplink-subscription flag. toBundle and toSavedStateHandle write both keys. fromBundle and
 * fromSavedStateHandle read them back and fall back to null and false when a key is absent. At
 * runtime, reflection decides whether the model is stored as Parcelable or as Serializable.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties have defaults, so the screen can be opened with no arguments at all.
 */
data class CarWashLandingPageFragmentArgs(
  val qrCodeRedemptionData: QrCodeRedemptionModel? = null,
  val deeplinkSubscription: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model implementing both interfaces goes through
    // putParcelable. If it implements neither, no key is written, and fromBundle then yields null
    // for the model.
    if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.putParcelable("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.putSerializable("qrCodeRedemptionData", this.qrCodeRedemptionData as
          Serializable?)
    }
    // The flag is always written, so a reader of this Bundle never has to fall back to the false
    // default.
    result.putBoolean("deeplinkSubscription", this.deeplinkSubscription)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.set("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.set("qrCodeRedemptionData", this.qrCodeRedemptionData as Serializable?)
    }
    result.set("deeplinkSubscription", this.deeplinkSubscription)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarWashLandingPageFragmentArgs {
      // Setting the class loader before any read lets the Bundle resolve the custom model class
      // when it unmarshals the parcel.
      bundle.setClassLoader(CarWashLandingPageFragmentArgs::class.java.classLoader)
      val deeplinkSubscription : Boolean
      val __qrCodeRedemptionData : QrCodeRedemptionModel?
      if (bundle.containsKey("qrCodeRedemptionData")) {
        // A present key is read only when the model class is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown. An explicitly stored null passes through the
        // nullable cast as null.
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
          __qrCodeRedemptionData = bundle.get("qrCodeRedemptionData") as QrCodeRedemptionModel?
        } else {
          throw UnsupportedOperationException(QrCodeRedemptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __qrCodeRedemptionData = null
      }
      // An absent flag becomes false, matching the constructor default.
      if (bundle.containsKey("deeplinkSubscription")) {
        deeplinkSubscription = bundle.getBoolean("deeplinkSubscription")
      } else {
        deeplinkSubscription = false
      }
      return CarWashLandingPageFragmentArgs(__qrCodeRedemptionData, deeplinkSubscription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarWashLandingPageFragmentArgs {
      val deeplinkSubscription : Boolean?
      val __qrCodeRedemptionData : QrCodeRedemptionModel?
      if (savedStateHandle.contains("qrCodeRedemptionData")) {
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
          __qrCodeRedemptionData =
              savedStateHandle.get<QrCodeRedemptionModel?>("qrCodeRedemptionData")
        } else {
          throw UnsupportedOperationException(QrCodeRedemptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __qrCodeRedemptionData = null
      }
      if (savedStateHandle.contains("deeplinkSubscription")) {
        // The handle returns a nullable Boolean, so a key explicitly set to null is rejected. For
        // example, set("deeplinkSubscription", null) makes this method throw
        // IllegalArgumentException.
        deeplinkSubscription = savedStateHandle["deeplinkSubscription"]
        if (deeplinkSubscription == null) {
          throw IllegalArgumentException("Argument \"deeplinkSubscription\" of type boolean does not support null values")
        }
      } else {
        deeplinkSubscription = false
      }
      return CarWashLandingPageFragmentArgs(__qrCodeRedemptionData, deeplinkSubscription)
    }
  }
}
