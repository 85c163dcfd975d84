/*
 * Converts the manage subscription arguments to and from a navigation Bundle or a SavedStateHandle
 * under fixed string keys. On read, the subscription section is required, the QR redemption model
 * becomes null when its key is absent, and the landing page flag falls back to true. The writers
 * pick a put call by checking whether each model class is Parcelable or Serializable. For the
 * subscription section, neither throws UnsupportedOperationException, while for the QR model,
 * neither just leaves its key out.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import java.io.Serializable

/**
 *   Navigation arguments for the manage subscription screen
 */
data class ManageSubscriptionFragmentArgs(
    val subcriptionWalletData: WashWalletSubscriptionSection?,
    val qrCodeRedemptionData: QrCodeRedemptionModel? = null,
    val isFromCarWashLandingPage : Boolean = true
) : NavArgs {

    /**
     * Writes the three values under the keys fromBundle reads back. With the defaults, args built
     * from only a subscription section give a Bundle holding that section, a null QR entry and
     * isFromCarWashLandingPage set to true.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putParcelable("subcriptionWalletData", this.subcriptionWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putSerializable("subcriptionWalletData", this.subcriptionWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the subscription branch above, there is no else here. A QR model class that is
        // neither Parcelable nor Serializable leaves the key out, and a later read yields null.
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putParcelable("qrCodeRedemptionData", this.qrCodeRedemptionData)
        } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putSerializable("qrCodeRedemptionData", this.qrCodeRedemptionData as Serializable?)
        }

        result.putBoolean("isFromCarWashLandingPage", this.isFromCarWashLandingPage)
        return result
    }

    /**
     * Uses the same keys and branch choices as toBundle, written through the SavedStateHandle set
     * operator. The flag is stored as an object, so fromSavedStateHandle reads it back as a
     * nullable Boolean.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result["subcriptionWalletData"] = this.subcriptionWalletData
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result["subcriptionWalletData"] = this.subcriptionWalletData as Serializable?
        } else {
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result["qrCodeRedemptionData"] = this.qrCodeRedemptionData
        } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result["qrCodeRedemptionData"] = this.qrCodeRedemptionData as Serializable?
        }

        result["isFromCarWashLandingPage"] = this.isFromCarWashLandingPage
        return result
    }

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageSubscriptionFragmentArgs {
            // The class loader is set before any get, so Parcelable models from the app can be
            // rebuilt.
            bundle.classLoader = ManageSubscriptionFragmentArgs::class.java.classLoader
            // Every other read sits inside this key check, so a missing subscription key skips
            // them all and ends in the IllegalArgumentException at the bottom. A present key
            // holding null still succeeds.
            if (bundle.containsKey("subcriptionWalletData")) {
                val subscriptionWalletData: WashWalletSubscriptionSection?
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                    subscriptionWalletData = bundle.get("subcriptionWalletData") as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val qrCodeRedemptionModel: QrCodeRedemptionModel?
                qrCodeRedemptionModel = if (bundle.containsKey("qrCodeRedemptionData")) {
                    if (!Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) && !Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                        throw UnsupportedOperationException("${QrCodeRedemptionModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        bundle.get("qrCodeRedemptionData") as QrCodeRedemptionModel?
                    }
                } else {
                    null
                }

                // An absent flag key gives true, and Bundle.getBoolean returns false instead of
                // throwing when the stored value is null or not a Boolean. For example, a Bundle
                // with only subcriptionWalletData yields args holding that section, null and true.
                return ManageSubscriptionFragmentArgs(subscriptionWalletData, qrCodeRedemptionModel, if (bundle.containsKey("isFromCarWashLandingPage")) bundle.getBoolean("isFromCarWashLandingPage") else true)
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Checks the subscription key first, then each optional value in turn, with no class
         * loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageSubscriptionFragmentArgs {
            val subscriptionWalletData: WashWalletSubscriptionSection?
            if (savedStateHandle.contains("subcriptionWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                    subscriptionWalletData = savedStateHandle["subcriptionWalletData"] as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }

            val qrCodeRedemptionModel: QrCodeRedemptionModel?
            qrCodeRedemptionModel = if (savedStateHandle.contains("qrCodeRedemptionData")) {
                if (!Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) && !Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                    throw UnsupportedOperationException("${QrCodeRedemptionModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    savedStateHandle["qrCodeRedemptionData"] as QrCodeRedemptionModel?
                }
            } else {
                null
            }

            val fromLandingPage : Boolean
            // Here a present key holding null throws IllegalArgumentException, whereas fromBundle
            // would read it as false. Only an absent key falls back to true.
            fromLandingPage = if (savedStateHandle.contains("isFromCarWashLandingPage")) {
                savedStateHandle.get<Boolean>("isFromCarWashLandingPage") ?: throw IllegalArgumentException("Argument \"isFromCarWashLandingPage\" of type boolean does not support null values")
            } else {
                true
            }

            return ManageSubscriptionFragmentArgs(subscriptionWalletData, qrCodeRedemptionModel, fromLandingPage)
        }
    }
}
