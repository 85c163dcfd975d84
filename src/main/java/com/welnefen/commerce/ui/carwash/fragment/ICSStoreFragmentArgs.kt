/*
 * Moves a store destination's four arguments between a typed object and either a Bundle or a
 * SavedStateHandle: a wallet type, a code and two optional wallet sections. Both readers require
 * every key to be present but accept a stored null. Both writers always write all four keys, so
 * writing then reading passes the checks. Each reader and writer checks per field that the two
 * section types are Parcelable or Serializable, and throws UnsupportedOperationException
 * otherwise, even when the field's value is null.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * All four properties are nullable, and the readers tell a missing key, which throws, apart from a
 * key holding null, which yields a null property.
 */
data class ICSStoreFragmentArgs(
    val walletType: String?,
    val subcriptionWalletData: WashWalletSubscriptionSection?,
    val singleWalletData: WashWalletGroupedSinglesSection?,
    val code: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ICSStoreFragmentArgs {
            // Set before the first read so that parcelled section objects in the bundle can be
            // rebuilt as this app's classes.
            bundle.setClassLoader(ICSStoreFragmentArgs::class.java.classLoader)
            // Keys are checked in declaration order, so the exception names the first missing one.
            // The key "subcriptionWalletData" is spelled this way on every read and write, and all
            // of them must keep the same spelling.
            if (!bundle.containsKey("walletType")) {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("subcriptionWalletData")) {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("singleWalletData")) {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ICSStoreFragmentArgs(
                bundle.getString("walletType"),
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) ||
                    Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)
                ) {
                    // Untyped lookup followed by a nullable cast: a stored null gives null, and a
                    // value of another class throws ClassCastException here.
                    bundle["subcriptionWalletData"] as WashWalletSubscriptionSection?
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                },
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) ||
                    Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)
                ) {
                    bundle["singleWalletData"] as WashWalletGroupedSinglesSection?
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                },
                bundle.getString("code")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ICSStoreFragmentArgs {
            if (!savedStateHandle.contains("walletType")) {
                throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("subcriptionWalletData")) {
                throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("singleWalletData")) {
                throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // Values come from the handle as stored, so a present key holding null becomes a null
            // property, just as on the bundle path.
            return ICSStoreFragmentArgs(
                savedStateHandle["walletType"],
                if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) ||
                    Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)
                ) {
                    savedStateHandle["subcriptionWalletData"]
                } else {
                    throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                },
                if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) ||
                    Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)
                ) {
                    savedStateHandle["singleWalletData"]
                } else {
                    throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                },
                savedStateHandle["code"]
            )
        }
    }

    /**
     * Writes all four keys, nulls included, which is what lets fromBundle's presence checks pass
     * on a round trip.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("walletType", walletType)
            // Parcelable is tested first, so a section class implementing both interfaces is
            // written with putParcelable. fromBundle reads it back either way, because its lookup
            // does not depend on how the value was put.
            if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                putParcelable("subcriptionWalletData", subcriptionWalletData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                putSerializable("subcriptionWalletData", subcriptionWalletData as Serializable?)
            } else {
                // Reached only when the class implements neither interface. It is thrown even when
                // the field is null, so no bundle is returned at all.
                throw UnsupportedOperationException(WashWalletSubscriptionSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                putParcelable("singleWalletData", singleWalletData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                putSerializable("singleWalletData", singleWalletData as Serializable?)
            } else {
                throw UnsupportedOperationException(WashWalletGroupedSinglesSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("code", code)
        }
    }

    /**
     * Mirrors toBundle, with the same branch order and the same failure when a section class
     * implements neither interface. Every key is set, nulls included, so fromSavedStateHandle's
     * checks pass on the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("walletType", walletType)
            if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                set("subcriptionWalletData", subcriptionWalletData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
                set("subcriptionWalletData", subcriptionWalletData as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    WashWalletSubscriptionSection::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                set("singleWalletData", singleWalletData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
                set("singleWalletData", singleWalletData as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    WashWalletGroupedSinglesSection::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            set("code", code)
        }
    }
}
