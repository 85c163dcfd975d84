/*
 * Holds the two arguments of this screen, a nullable string and a nullable string array, and
 * converts them to and from a Bundle or a SavedStateHandle. Each pair of converters uses the same
 * two keys, so a round trip gives back an equal instance. Equality, hashing and text are written
 * by hand because a data class would compare the array by reference.
 */
package com.welnefen.commerce.ui.order.plp.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PlpFragmentArgs(
    val menuCode: String?,
    val filterProducts:  Array<String>?
):
    NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("menuCode", this.menuCode)
        // Null values are still written, so both keys are present afterwards, which is what the
        // containsKey checks in fromBundle require.
        result.putStringArray("filterProducts", this.filterProducts)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is PlpFragmentArgs) {
                if (this.menuCode == other.menuCode) {
                    // The arrays are compared element by element, and contentEquals treats two
                    // null arrays as equal.
                    return this.filterProducts.contentEquals(other.filterProducts)
                }
            }
            return false
        }
    }

    override fun hashCode(): Int {
        // A null part counts as 0, so an instance with both fields null hashes to 0*31+0 = 0; the
        // content hash keeps the result consistent with equals.
        val menuCodeHash = (if (this.menuCode != null) this.menuCode.hashCode() else 0) * 31
        val filterProductsHash = if (this.filterProducts != null) this.filterProducts.contentHashCode() else 0
        return menuCodeHash + filterProductsHash
    }

    override fun toString(): String {
        // contentToString prints the array's elements, or "null" when the array is null.
        return "PlpFragmentArgs(menuCode=${this.menuCode}, filterProducts=${this.filterProducts.contentToString()})"
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val svs: SavedStateHandle = SavedStateHandle()
        svs.set("menuCode", this.menuCode)
        // A null value is stored under its key as well, so fromSavedStateHandle finds both keys.
        svs.set("filterProducts", this.filterProducts)
        return svs
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):

                PlpFragmentArgs {
            // The class loader is set before any value is read, so the stored values are
            // unmarshalled with this app's loader.
            bundle.classLoader = PlpFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, but a key that is present with a null
            // value gives a null field.
            if (!bundle.containsKey("menuCode")) {
                throw IllegalArgumentException("Required argument \"menuCode\" is missing and does not have an android:defaultValue")
            }
            val menuCode: String? = bundle.getString("menuCode")
            if (!bundle.containsKey("filterProducts")) {
                throw IllegalArgumentException("Required argument \"filterProducts\" is missing and does not have an android:defaultValue")
            }
            val filterProducts: Array<String>? = bundle.getStringArray("filterProducts")
            return PlpFragmentArgs(menuCode, filterProducts)
        }

       @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlpFragmentArgs {
            // The same rule applies here: the key must exist, but its value may be null.
            if (!savedStateHandle.contains("menuCode")) {
                throw IllegalArgumentException("Required argument \"menuCode\" is missing and does not have an android:defaultValue")
            }
            val menuCode: String? = savedStateHandle.get<String?>("menuCode")
            if (!savedStateHandle.contains("filterProducts")) {
                throw IllegalArgumentException("Required argument \"filterProducts\" is missing and does not have an android:defaultValue")
            }
            val filterProducts: Array<String>? = savedStateHandle.get<Array<String>?>("filterProducts")
            return PlpFragmentArgs(menuCode, filterProducts)
        }
    }

}
