/*
 * Carries the thank-you screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys customerName, orderCode and fromDeepLink. The to- methods write
 * all three keys. The companion's from- methods read them back: they require the customerName and
 * orderCode keys to exist, reject a null orderCode, and fall back to false when fromDeepLink is
 * absent. Output of toBundle can be read by fromBundle, and output of toSavedStateHandle by
 * fromSavedStateHandle.
 */
package com.welnefen.commerce.ui.home.guestarrival.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GuestThankYouFragmentArgs(
    val customerName: String?,
    val orderCode: String,
    val fromDeepLink: Boolean = false
) : NavArgs {
    /**
     * Every key is written, including a null customerName, so fromBundle on the result never
     * reaches its missing-key errors.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerName", this.customerName)
        result.putString("orderCode", this.orderCode)
        result.putBoolean("fromDeepLink", this.fromDeepLink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerName", this.customerName)
        result.set("orderCode", this.orderCode)
        result.set("fromDeepLink", this.fromDeepLink)
        return result
    }

    override fun toString(): String {
        return "GuestCarMakerFragmentArgs(" +
                "customerName=" + this.customerName +
                ", orderCode=" + this.orderCode +
                ", fromDeepLink=" + this.fromDeepLink +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestThankYouFragmentArgs {
            // Sets the loader before any read so that values unparcelled from this bundle resolve
            // against the app's classes.
            bundle.classLoader = GuestThankYouFragmentArgs::class.java.classLoader
            val __customerName: String?
            if (bundle.containsKey("customerName")) {
                // The key must exist, but its value may be null: a bundle holding customerName
                // mapped to null gives customerName = null, while a bundle without the key throws.
                __customerName = bundle.getString("customerName")
            } else {
                throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
            }
            val __orderCode: String?
            if (bundle.containsKey("orderCode")) {
                __orderCode = bundle.getString("orderCode")
                // orderCode is non-null in the constructor, so a value that is present but null is
                // rejected here rather than passed on.
                if (__orderCode == null) {
                    throw IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue")
            }
            val __fromDeepLink: Boolean
            if (bundle.containsKey("fromDeepLink")) {
                __fromDeepLink = bundle.getBoolean("fromDeepLink")
            } else {
                // An absent fromDeepLink matches the constructor default of false.
                __fromDeepLink = false
            }
            return GuestThankYouFragmentArgs(
                customerName = __customerName,
                orderCode = __orderCode,
                fromDeepLink = __fromDeepLink
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestThankYouFragmentArgs {
            val __customerName: String?
            if (savedStateHandle.contains("customerName")) {
                __customerName = savedStateHandle["customerName"]
            } else {
                throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
            }
            val __orderCode: String?
            if (savedStateHandle.contains("orderCode")) {
                __orderCode = savedStateHandle["orderCode"]
                if (__orderCode == null) {
                    throw IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue")
            }
            // Read as a nullable Boolean because the handle keeps boxed values; unlike fromBundle,
            // a key that is present but holds null is rejected instead of becoming false.
            val __fromDeepLink: Boolean?
            if (savedStateHandle.contains("fromDeepLink")) {
                __fromDeepLink = savedStateHandle["fromDeepLink"]
                if (__fromDeepLink == null) {
                    throw IllegalArgumentException("Argument \"fromDeepLink\" of type boolean does not support null values")
                }
            } else {
                __fromDeepLink = false
            }
            return GuestThankYouFragmentArgs(
                customerName = __customerName,
                orderCode = __orderCode,
                fromDeepLink = __fromDeepLink
            )
        }
    }
}
