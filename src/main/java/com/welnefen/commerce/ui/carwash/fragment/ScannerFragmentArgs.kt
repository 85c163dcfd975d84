/*
 * Carries the four arguments the scanner screen receives through navigation, and converts them
 * between this data class, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * each field under a key equal to its property name. fromBundle and fromSavedStateHandle read the
 * same keys back, so a key string changed on one side alone makes reading throw. The walletType,
 * subcriptionWalletData and singleWalletData keys must be present, though their values may be
 * null. qrCodeRedemptionData may be absent, and then it reads back as null.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import java.io.Serializable

/**
 * Every field is nullable, so a round trip keeps nulls as they are; only qrCodeRedemptionData has
 * a default and can be left out by callers.
 */
data class ScannerFragmentArgs(
    val walletType: String?,
    val subcriptionWalletData: WashWalletSubscriptionSection?,
    val singleWalletData: WashWalletGroupedSinglesSection?,
    val qrCodeRedemptionData: QrCodeRedemptionModel? = null
) : NavArgs {
    /**
     * Fills a new Bundle with every field; the matching reader is fromBundle, which expects
     * exactly these keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("walletType", this.walletType)
        // The test looks at the declared model class, not the value, so the same branch runs on
        // every call. Because Parcelable is tested first, a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putParcelable("subcriptionWalletData", this.subcriptionWalletData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putSerializable("subcriptionWalletData",
                this.subcriptionWalletData as Serializable?)
        } else {
            // This throws even when the field value is null, since the choice depends only on the
            // class.
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.putParcelable("singleWalletData", this.singleWalletData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.putSerializable("singleWalletData", this.singleWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This block has no else branch. If QrCodeRedemptionModel implemented neither interface,
        // the key would simply not be written, and fromBundle would then return null for it.
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putParcelable("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putSerializable("qrCodeRedemptionData", this.qrCodeRedemptionData as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, so fromSavedStateHandle can
     * rebuild an equal instance from the result.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("walletType", this.walletType)
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.set("subcriptionWalletData", this.subcriptionWalletData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.set("subcriptionWalletData", this.subcriptionWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.set("singleWalletData", this.singleWalletData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.set("singleWalletData", this.singleWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, this optional field is skipped rather than rejected when neither branch
        // matches.
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.set("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.set("qrCodeRedemptionData", this.qrCodeRedemptionData as Serializable?)
        }
        return result
    }

    /**
     * The factories are JvmStatic so Java callers can use ScannerFragmentArgs.fromBundle(...)
     * directly.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
            // The bundle needs a class loader that can find this app's model classes, so that
            // Parcelable or Serializable values can be recreated when the contents are read.
            bundle.classLoader = ScannerFragmentArgs::class.java.classLoader
            val __walletType : String?
            if (bundle.containsKey("walletType")) {
                __walletType = bundle.getString("walletType")
            } else {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }
            val __subcriptionWalletData : WashWalletSubscriptionSection?
            if (bundle.containsKey("subcriptionWalletData")) {
                // Either interface is accepted here, because Bundle.get returns the stored object
                // whichever put method wrote it.
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) ||
                        Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through. A value of
                    // some other class throws ClassCastException at this point.
                    __subcriptionWalletData =
                            bundle.get("subcriptionWalletData") as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
            val __singleWalletData : WashWalletGroupedSinglesSection?
            if (bundle.containsKey("singleWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) ||
                        Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                    __singleWalletData =
                            bundle.get("singleWalletData") as WashWalletGroupedSinglesSection?
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }
            // This is the only optional argument: a missing key gives null instead of an
            // exception, which matches the constructor default.
            val __qrCodeRedemptionData : QrCodeRedemptionModel?
            if (bundle.containsKey("qrCodeRedemptionData")) {
                if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                    __qrCodeRedemptionData =
                            bundle.get("qrCodeRedemptionData") as QrCodeRedemptionModel?
                } else {
                    throw UnsupportedOperationException(QrCodeRedemptionModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __qrCodeRedemptionData = null
            }
            // Arguments are passed in constructor order, and walletType comes first.
            return ScannerFragmentArgs(__walletType, __subcriptionWalletData, __singleWalletData,
                __qrCodeRedemptionData)
        }

        /**
         * Applies the same rules as fromBundle, but no class loader is set, because the handle is
         * read by key without a Bundle being unparceled here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScannerFragmentArgs {
            val __walletType : String?
            if (savedStateHandle.contains("walletType")) {
                // A key that is present with a null value gives null here, not an exception.
                __walletType = savedStateHandle["walletType"]
            } else {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }
            val __subcriptionWalletData : WashWalletSubscriptionSection?
            if (savedStateHandle.contains("subcriptionWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) ||
                        Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                    // The stored value is taken as the declared nullable type. Which put was used
                    // does not matter, only that the key exists.
                    __subcriptionWalletData = savedStateHandle["subcriptionWalletData"]
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
            val __singleWalletData : WashWalletGroupedSinglesSection?
            if (savedStateHandle.contains("singleWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) ||
                        Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                    __singleWalletData = savedStateHandle["singleWalletData"]
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }
            val __qrCodeRedemptionData : QrCodeRedemptionModel?
            if (savedStateHandle.contains("qrCodeRedemptionData")) {
                if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                    // This is reached only when the key exists; otherwise the else branch below
                    // supplies null.
                    __qrCodeRedemptionData = savedStateHandle["qrCodeRedemptionData"]
                } else {
                    throw UnsupportedOperationException(QrCodeRedemptionModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __qrCodeRedemptionData = null
            }
            // The instance is built from the four values read above; no field is checked for null.
            return ScannerFragmentArgs(__walletType, __subcriptionWalletData, __singleWalletData,
                __qrCodeRedemptionData)
        }
    }
}
