/*
 * Moves the three attendant site arguments between a typed object and a navigation Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write the wallet type string and the two
 * wallet sections under fixed keys, and fromBundle and fromSavedStateHandle read those same keys
 * back. For each section type the code checks at run time whether the class is Parcelable or
 * Serializable and picks the matching put call. If it is neither, the code throws
 * UnsupportedOperationException. All three keys are required on read, even though every value may
 * be null.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import java.io.Serializable

/**
 * All three properties are nullable, but each must be present as a key when the args are read
 * back. A null property is written as a key holding null, which passes that check.
 */
data class AttendantSiteFragmentArgs(
    val walletType: String?,
    val subcriptionWalletData: WashWalletSubscriptionSection?,
    val singleWalletData: WashWalletGroupedSinglesSection?
) : NavArgs {

    /**
     * Writes walletType first, then each section with the put call chosen by its class. The checks
     * test the declared class, not the instance, so the same branch is taken on every call, and a
     * null section is stored as null. The second if/else both stores and returns, so the method
     * ends either with the filled Bundle or with an exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("walletType", this.walletType)
        // These key strings must match the ones in fromBundle exactly. Renaming one side makes the
        // other throw IllegalArgumentException for a missing argument.
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putParcelable("subcriptionWalletData",  this.subcriptionWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result.putSerializable("subcriptionWalletData", this.subcriptionWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.putParcelable("singleWalletData", this.singleWalletData)
            return result
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result.putSerializable("singleWalletData", this.singleWalletData as Serializable?)
            return result
        } else {
            throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }


    /**
     * Mirrors toBundle with the same keys, but stores values through the SavedStateHandle set
     * operator, so fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["walletType"] = this.walletType
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result["subcriptionWalletData"] = this.subcriptionWalletData
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            result["subcriptionWalletData"] = this.subcriptionWalletData as Serializable?
        } else {
            throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result["singleWalletData"] = this.singleWalletData
            return result
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            result["singleWalletData"] = this.singleWalletData as Serializable?
            return result
        } else {
            throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }


    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendantSiteFragmentArgs {
            // The class loader is set to the one that loaded this class before any value is read,
            // so Parcelable section objects of app classes can be rebuilt when the Bundle is
            // unmarshalled.
            bundle.classLoader = AttendantSiteFragmentArgs::class.java.classLoader
            val walletType: String?
            if (bundle.containsKey("walletType")) {
                walletType = bundle.getString("walletType")
            } else {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }

            val subscriptionWalletData: WashWalletSubscriptionSection?
            if (bundle.containsKey("subcriptionWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                    // Bundle.get returns the stored value untyped and the cast turns it into the
                    // section type. A value of another type under this key fails with
                    // ClassCastException rather than IllegalArgumentException.
                    subscriptionWalletData = bundle.get("subcriptionWalletData") as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }

            val singleWalletData: WashWalletGroupedSinglesSection?
            if (bundle.containsKey("singleWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                    singleWalletData = bundle.get("singleWalletData") as WashWalletGroupedSinglesSection?
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }

            return AttendantSiteFragmentArgs(walletType, subscriptionWalletData, singleWalletData)
        }


        /**
         * Reads the same three required keys as fromBundle, in the same order and with the same
         * exceptions, but from a SavedStateHandle, so no class loader is set first. Each stored
         * object is then cast to its section type.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendantSiteFragmentArgs {
            val walletType : String?
            if (savedStateHandle.contains("walletType")) {
                walletType = savedStateHandle["walletType"]
            } else {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }
            val subscriptionWalletData: WashWalletSubscriptionSection?
            if (savedStateHandle.contains("subcriptionWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WashWalletSubscriptionSection::class.java
                    ) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)
                ) {
                    subscriptionWalletData = savedStateHandle["subcriptionWalletData"] as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(
                        WashWalletSubscriptionSection::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
            val singleWalletData: WashWalletGroupedSinglesSection?
            if (savedStateHandle.contains("singleWalletData")) {
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                    singleWalletData = savedStateHandle["singleWalletData"] as WashWalletGroupedSinglesSection?
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }
            return AttendantSiteFragmentArgs(walletType,subscriptionWalletData, singleWalletData)
        }
    }
}
