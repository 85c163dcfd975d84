/*
 * Carries the wash wallet screen's arguments through a Bundle or a SavedStateHandle: a wallet type
 * string, a nullable subscription section, a nullable grouped singles section and an optional code
 * text. Each to-method writes all four keys, and the matching from-method reads them back. The key
 * strings must therefore match exactly on both sides, including the "subcriptionWalletData"
 * spelling that differs from the property name. The first three keys must be present but may hold
 * null, while codeText may be absent and then reads as null. For each section, the storage form is
 * picked at run time from whether its class is Parcelable or Serializable.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import java.io.Serializable

data class WashWalletFragmentArgs(
    val walletType: String?,
    val subscriptionWalletData: WashWalletSubscriptionSection?,
    val singleWalletData: WashWalletGroupedSinglesSection?,
    val codeText: String? = null
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // Null values are written too, so the keys stay present and fromBundle's presence checks
        // pass on this bundle.
        putString("walletType", this@WashWalletFragmentArgs.walletType)
        putString("codeText", this@WashWalletFragmentArgs.codeText)
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            // The key is spelled "subcriptionWalletData" here and in every reader; renaming it on
            // only one side makes fromBundle throw for a missing argument.
            putParcelable("subcriptionWalletData", this@WashWalletFragmentArgs.subscriptionWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            // The nullable cast lets a null section be stored instead of failing.
            putSerializable("subcriptionWalletData", this@WashWalletFragmentArgs.subscriptionWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException("${WashWalletSubscriptionSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The singles section follows the same Parcelable-first choice; if either section class is
        // neither type, the whole call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            putParcelable("singleWalletData", this@WashWalletFragmentArgs.singleWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            putSerializable("singleWalletData", this@WashWalletFragmentArgs.singleWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle sees the same required keys; the type
     * tests run before each set, so an unsupported class throws here too.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("walletType", this@WashWalletFragmentArgs.walletType)
        set("codeText", this@WashWalletFragmentArgs.codeText)
        if (Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            set("subcriptionWalletData", this@WashWalletFragmentArgs.subscriptionWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java)) {
            set("subcriptionWalletData", this@WashWalletFragmentArgs.subscriptionWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException("${WashWalletSubscriptionSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            set("singleWalletData", this@WashWalletFragmentArgs.singleWalletData)
        } else if (Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java)) {
            set("singleWalletData", this@WashWalletFragmentArgs.singleWalletData as Serializable?)
        } else {
            throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    // Uses the argument key spellings rather than the property names.
    override fun toString(): String =
        "WashWalletFragmentArgs(walletType=$walletType, subcriptionWalletData=$subscriptionWalletData, singleWalletData=$singleWalletData, codeText=$codeText)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WashWalletFragmentArgs {
            bundle.classLoader = WashWalletFragmentArgs::class.java.classLoader
            val walletType: String? = bundle.run {
                // walletType is read first, so a bundle missing several required keys reports
                // walletType; the key must exist, but its value may be null.
                if (!containsKey("walletType")) throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
                getString("walletType")
            }
            val subscriptionWalletData: WashWalletSubscriptionSection? = bundle.run {
                when {
                    // Presence is checked before type, so a missing key throws
                    // IllegalArgumentException while a key stored with null yields a null section.
                    !containsKey("subcriptionWalletData") -> throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
                    // The nullable cast keeps a stored null; a value of another class throws
                    // ClassCastException.
                    Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) -> get("subcriptionWalletData") as WashWalletSubscriptionSection?
                    else -> throw UnsupportedOperationException("${WashWalletSubscriptionSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val singleWalletData: WashWalletGroupedSinglesSection? = bundle.run {
                when {
                    !containsKey("singleWalletData") -> throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
                    Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) -> get("singleWalletData") as WashWalletGroupedSinglesSection?
                    else -> throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // codeText is not checked for presence: getString returns null for an absent key,
            // which matches the constructor default.
            return WashWalletFragmentArgs(walletType, subscriptionWalletData, singleWalletData, bundle.getString("codeText"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WashWalletFragmentArgs {
            val walletType: String? = savedStateHandle.run {
                // Checks the required keys in the same order as fromBundle, using contains on the
                // handle.
                if (!contains("walletType")) throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
                get("walletType")
            }
            val subscriptionWalletData: WashWalletSubscriptionSection? = savedStateHandle.run {
                when {
                    !contains("subcriptionWalletData") -> throw IllegalArgumentException("Required argument \"subcriptionWalletData\" is missing and does not have an android:defaultValue")
                    // get infers the section type from the declared variable, without the explicit
                    // cast that fromBundle uses.
                    Parcelable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletSubscriptionSection::class.java) -> get("subcriptionWalletData")
                    else -> throw UnsupportedOperationException("${WashWalletSubscriptionSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val singleWalletData: WashWalletGroupedSinglesSection? = savedStateHandle.run {
                when {
                    !contains("singleWalletData") -> throw IllegalArgumentException("Required argument \"singleWalletData\" is missing and does not have an android:defaultValue")
                    Parcelable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) || Serializable::class.java.isAssignableFrom(WashWalletGroupedSinglesSection::class.java) -> get("singleWalletData")
                    else -> throw UnsupportedOperationException("${WashWalletGroupedSinglesSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // An absent codeText key reads as null here as well.
            return WashWalletFragmentArgs(walletType, subscriptionWalletData, singleWalletData, savedStateHandle.get<String?>("codeText"))
        }
    }
}
