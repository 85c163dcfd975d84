/*
 * Moves the choose-wash screen's optional QR code redemption model between a typed value and a
 * Bundle or SavedStateHandle. The writers use reflection on the model class to choose Parcelable
 * or Serializable storage. The readers return null when the key is absent. They throw
 * UnsupportedOperationException when the key exists but the class is neither Parcelable nor
 * Serializable.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ChooseWashFragmentArgs(
  val qrCodeRedemptionData: QrCodeRedemptionModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If neither check passes, nothing is written. The object still converts, but reading it back
    // yields null instead of the model.
    if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.putParcelable("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
      result.putSerializable("qrCodeRedemptionData", this.qrCodeRedemptionData as
          Serializable?)
    }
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseWashFragmentArgs {
      // The class loader is set so the Bundle can resolve the model class while unmarshalling.
      bundle.setClassLoader(ChooseWashFragmentArgs::class.java.classLoader)
      val __qrCodeRedemptionData : QrCodeRedemptionModel?
      if (bundle.containsKey("qrCodeRedemptionData")) {
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
          // Bundle.get returns the raw stored object. The nullable cast lets a stored null through
          // and throws ClassCastException if some other type sits under the key.
          __qrCodeRedemptionData = bundle.get("qrCodeRedemptionData") as QrCodeRedemptionModel?
        } else {
          throw UnsupportedOperationException(QrCodeRedemptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __qrCodeRedemptionData = null
      }
      return ChooseWashFragmentArgs(__qrCodeRedemptionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseWashFragmentArgs {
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
      return ChooseWashFragmentArgs(__qrCodeRedemptionData)
    }
  }
}
