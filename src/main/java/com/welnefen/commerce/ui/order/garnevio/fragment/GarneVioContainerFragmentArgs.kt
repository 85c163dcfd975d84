/*
 * Carries three navigation arguments and converts them to and from a Bundle or a SavedStateHandle:
 * a required dealCode, a fromDeepLink flag that defaults to false, and a nullable occasion. Each
 * reader looks its values up by key, so the write methods and the companion's readers must use the
 * same key strings. Reading throws IllegalArgumentException when dealCode is absent or null. A
 * missing fromDeepLink or occasion falls back to false or null.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarneVioContainerFragmentArgs(
    val dealCode: String,
    val fromDeepLink: Boolean = false,
    val occasion: String? = null
) : NavArgs {
    /**
     * Writes all three keys on every call, so a null occasion is stored as a present key holding
     * null, and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dealCode", this.dealCode)
        result.putBoolean("fromDeepLink", this.fromDeepLink)
        result.putString("occasion", this.occasion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dealCode", this.dealCode)
        result.set("fromDeepLink", this.fromDeepLink)
        result.set("occasion", this.occasion)
        return result
    }

    /**
     * Checks the runtime class first, so null or an instance of any other class is never equal. It
     * then compares the fields one by one.
     */
    override fun equals(other: Any?): Boolean {
        if (other?.javaClass != javaClass) {
            return false
        }

        other as GarneVioContainerFragmentArgs

        if (dealCode != other.dealCode) {
            return false
        }
        if (fromDeepLink != other.fromDeepLink) {
            return false
        }
        if (occasion != other.occasion) {
            return false
        }

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and a null occasion adds 0.
     * Because equals compares these same fields, equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = dealCode.hashCode()
        result = 31 * result + fromDeepLink.hashCode()
        result = 31 * result + (occasion?.hashCode() ?: 0)
        return result
    }

    public companion object {
        /**
         * Requires dealCode and rejects a null value. fromDeepLink and occasion are optional and
         * take their defaults when their key is absent.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GarneVioContainerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // the bundle unparcels with the app's classes.
            bundle.classLoader = com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioContainerFragmentArgs::class.java.classLoader
            val __dealCode: String?
            if (bundle.containsKey("dealCode")) {
                __dealCode = bundle.getString("dealCode")
                if (__dealCode == null) {
                    throw IllegalArgumentException("Argument \"dealCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue")
            }
            val __fromDeepLink: Boolean
            if (bundle.containsKey("fromDeepLink")) {
                __fromDeepLink = bundle.getBoolean("fromDeepLink")
            } else {
                __fromDeepLink = false
            }
            val __occasion: String?
            if (bundle.containsKey("occasion")) {
                // A present key whose value is null gives null here, which is the same result as
                // an absent key.
                __occasion = bundle.getString("occasion")
            } else {
                __occasion = null
            }
            return GarneVioContainerFragmentArgs(dealCode = __dealCode, fromDeepLink =
                    __fromDeepLink, occasion = __occasion)
        }

        /**
         * Mirrors fromBundle. The handle can hold a stored null, however, so a fromDeepLink key
         * that is present but null is rejected instead of being read as false.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GarneVioContainerFragmentArgs {
            val __dealCode: String?
            if (savedStateHandle.contains("dealCode")) {
                __dealCode = savedStateHandle["dealCode"]
                if (__dealCode == null) {
                    throw IllegalArgumentException("Argument \"dealCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue")
            }
            val __fromDeepLink: Boolean?
            if (savedStateHandle.contains("fromDeepLink")) {
                __fromDeepLink = savedStateHandle["fromDeepLink"]
                if (__fromDeepLink == null) {
                    throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
                }
            } else {
                __fromDeepLink = false
            }
            val __occasion: String?
            if (savedStateHandle.contains("occasion")) {
                __occasion = savedStateHandle["occasion"]
            } else {
                __occasion = null
            }
            return GarneVioContainerFragmentArgs(dealCode = __dealCode, fromDeepLink =
                    __fromDeepLink, occasion = __occasion)
        }
    }
}
