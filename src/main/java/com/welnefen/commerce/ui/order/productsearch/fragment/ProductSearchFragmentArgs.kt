/*
 * Carries the two optional string arguments of the product search screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same keys, "navigateFrom" and
 * "searchText", so values written by toBundle or toSavedStateHandle read back unchanged through
 * the matching factory. A key missing on read becomes null, which matches the constructor
 * defaults.
 */
package com.welnefen.commerce.ui.order.productsearch.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductSearchFragmentArgs(
    val navigateFrom: String? = null,
    val searchText: String? = null
) : NavArgs {
    /**
     * Both keys are written even when a value is null, so the bundle always contains them and
     * fromBundle then reads null from the stored entry rather than taking the missing-key branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("navigateFrom", this.navigateFrom)
        result.putString("searchText", this.searchText)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["navigateFrom"] = this.navigateFrom
        result["searchText"] = this.searchText
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            // This is set before any read so that values unparceled from the bundle resolve their
            // classes through this class's loader.
            bundle.classLoader = ProductSearchFragmentArgs::class.java.classLoader
            val __navigateFrom : String?
            if (bundle.containsKey("navigateFrom")) {
                __navigateFrom = bundle.getString("navigateFrom")
            } else {
                __navigateFrom = null
            }
            val __searchText : String?
            if (bundle.containsKey("searchText")) {
                __searchText = bundle.getString("searchText")
            } else {
                __searchText = null
            }
            return ProductSearchFragmentArgs(__navigateFrom, __searchText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
              ProductSearchFragmentArgs {
            val __navigateFrom : String?
            if (savedStateHandle.contains("navigateFrom")) {
                // The stored value is cast to String? on read, so a non-string value stored under
                // this key fails here instead of being ignored.
                __navigateFrom = savedStateHandle["navigateFrom"]
            } else {
                __navigateFrom = null
            }
            val __searchText : String?
            if (savedStateHandle.contains("searchText")) {
                __searchText = savedStateHandle["searchText"]
            } else {
                __searchText = null
            }
            return ProductSearchFragmentArgs(__navigateFrom, __searchText)
        }
    }
}
