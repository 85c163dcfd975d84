/*
 * Holds the arguments for a member-deal details destination: two required flags plus an optional
 * DataMode and an optional MemberDeal. It converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write the keys in the order dataMode, fromExternalDeepLink,
 * memberDeal, isFromMembersDeals, and choose the Parcelable or Serializable form for each object
 * by a runtime check on its class. The from-methods read the same keys in the same order and fall
 * back to null for absent objects. They throw IllegalArgumentException when a required flag is
 * absent, so the first missing key in that order is the one reported.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.rewards.fragment.OfferDetailsFragment.DataMode
import com.welnefen.commerce.ui.rewards.model.MemberDeal
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The constructor puts the two required flags first, unlike the key order used in the bundles;
 * both from-methods pass values by position, so reordering these properties means updating those
 * calls.
 */
data class ViewMemberDealsDetailsFragmentArgs(
    val fromExternalDeepLink: Boolean,
        val isFromMembersDeals: Boolean,
    val dataMode: DataMode? = null,
    val memberDeal: MemberDeal? = null
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null dataMode is still
        // written under its key as null; if DataMode were neither Parcelable nor Serializable, the
        // key would be left out entirely and fromBundle would read null.
        if (Parcelable::class.java.isAssignableFrom(DataMode::class.java)) {
            result.putParcelable("dataMode", this.dataMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataMode::class.java)) {
            result.putSerializable("dataMode", this.dataMode as Serializable?)
        }
        result.putBoolean("fromExternalDeepLink", this.fromExternalDeepLink)
        if (Parcelable::class.java.isAssignableFrom(MemberDeal::class.java)) {
            result.putParcelable("memberDeal", this.memberDeal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MemberDeal::class.java)) {
            result.putSerializable("memberDeal", this.memberDeal as Serializable?)
        }
        result.putBoolean("isFromMembersDeals", this.isFromMembersDeals)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This makes the same runtime choice as toBundle, storing the object in its Parcelable or
        // Serializable form.
        if (Parcelable::class.java.isAssignableFrom(DataMode::class.java)) {
            result.set("dataMode", this.dataMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataMode::class.java)) {
            result.set("dataMode", this.dataMode as Serializable?)
        }
        result.set("fromExternalDeepLink", this.fromExternalDeepLink)
        if (Parcelable::class.java.isAssignableFrom(MemberDeal::class.java)) {
            result.set("memberDeal", this.memberDeal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MemberDeal::class.java)) {
            result.set("memberDeal", this.memberDeal as Serializable?)
        }
        result.set("isFromMembersDeals", this.isFromMembersDeals)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ViewMemberDealsDetailsFragmentArgs {
            // Setting the class loader lets Parcelable values of app classes such as MemberDeal be
            // unmarshalled when bundle.get is called below.
            bundle.classLoader = ViewMemberDealsDetailsFragmentArgs::class.java.classLoader
            val __dataMode : DataMode?
            if (bundle.containsKey("dataMode")) {
                if (Parcelable::class.java.isAssignableFrom(DataMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(DataMode::class.java)) {
                    // The untyped, deprecated get returns whatever was stored, and the cast throws
                    // ClassCastException if the key holds some other type; a stored null yields a
                    // null dataMode.
                    __dataMode = bundle.get("dataMode") as DataMode?
                } else {
                    throw UnsupportedOperationException(DataMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dataMode = null
            }
            val __fromExternalDeepLink : Boolean
            if (bundle.containsKey("fromExternalDeepLink")) {
                // getBoolean turns a key mapped to null into false, whereas fromSavedStateHandle
                // throws for the same input.
                __fromExternalDeepLink = bundle.getBoolean("fromExternalDeepLink")
            } else {
                throw IllegalArgumentException("Required argument \"fromExternalDeepLink\" is missing and does not have an android:defaultValue")
            }
            val __memberDeal : MemberDeal?
            if (bundle.containsKey("memberDeal")) {
                // Unlike the required flags, an absent memberDeal is not an error and becomes
                // null.
                if (Parcelable::class.java.isAssignableFrom(MemberDeal::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberDeal::class.java)) {
                    __memberDeal = bundle.get("memberDeal") as MemberDeal?
                } else {
                    throw UnsupportedOperationException(MemberDeal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __memberDeal = null
            }
            val __isFromMembersDeals : Boolean
            if (bundle.containsKey("isFromMembersDeals")) {
                __isFromMembersDeals = bundle.getBoolean("isFromMembersDeals")
            } else {
                throw IllegalArgumentException("Required argument \"isFromMembersDeals\" is missing and does not have an android:defaultValue")
            }
            // Example: toBundle of (true, false) with no objects gives a Bundle with all four
            // keys, dataMode and memberDeal mapped to null when both classes pass the type check,
            // and this call rebuilds an equal instance.
            return ViewMemberDealsDetailsFragmentArgs(__fromExternalDeepLink, __isFromMembersDeals, __dataMode, __memberDeal)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ViewMemberDealsDetailsFragmentArgs {
            val __dataMode : DataMode?
            if (savedStateHandle.contains("dataMode")) {
                if (Parcelable::class.java.isAssignableFrom(DataMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(DataMode::class.java)) {
                    // There is no null check because dataMode is optional, so a stored null is
                    // accepted as it is.
                    __dataMode = savedStateHandle["dataMode"]
                } else {
                    throw UnsupportedOperationException(DataMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dataMode = null
            }
            val __fromExternalDeepLink : Boolean?
            if (savedStateHandle.contains("fromExternalDeepLink")) {
                __fromExternalDeepLink = savedStateHandle["fromExternalDeepLink"]
                // A flag that is present but null is rejected, since the property is a non-null
                // Boolean with no default.
                if (__fromExternalDeepLink == null) {
                    throw IllegalArgumentException("Argument \"fromExternalDeepLink\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromExternalDeepLink\" is missing and does not have an android:defaultValue")
            }
            val __memberDeal : MemberDeal?
            if (savedStateHandle.contains("memberDeal")) {
                if (Parcelable::class.java.isAssignableFrom(MemberDeal::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberDeal::class.java)) {
                    __memberDeal = savedStateHandle["memberDeal"]
                } else {
                    throw UnsupportedOperationException(MemberDeal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __memberDeal = null
            }
            val __isFromMembersDeals : Boolean?
            if (savedStateHandle.contains("isFromMembersDeals")) {
                __isFromMembersDeals = savedStateHandle["isFromMembersDeals"]
                if (__isFromMembersDeals == null) {
                    throw IllegalArgumentException("Argument \"isFromMembersDeals\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromMembersDeals\" is missing and does not have an android:defaultValue")
            }
            // The arguments go in constructor order, not in the order they were read.
            return ViewMemberDealsDetailsFragmentArgs(__fromExternalDeepLink, __isFromMembersDeals,
                    __dataMode, __memberDeal)
        }
    }
}
