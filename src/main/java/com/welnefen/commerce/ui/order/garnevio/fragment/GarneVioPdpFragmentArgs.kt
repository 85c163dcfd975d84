/*
 * Carries the product page's navigation arguments: a required ProductCustomizationState, a
 * required selectedTabId, and a dealCode whose key is required but whose value may be null.
 * toBundle and toSavedStateHandle write them under fixed keys, and the companion's readers read
 * the same keys back. The readers throw IllegalArgumentException when a required key is missing or
 * a non-null value is null. The customization state is stored as Parcelable or Serializable,
 * chosen by a runtime check on its class.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState
import java.io.Serializable

data class GarneVioPdpFragmentArgs(
    val customizationState: ProductCustomizationState,
    val selectedTabId: Int,
    val dealCode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both interfaces is stored as a parcel.
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
            result.putParcelable("customizationState", this.customizationState as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
            result.putSerializable("customizationState", this.customizationState as
                    Serializable)
        } else {
            // Reached only when ProductCustomizationState implements neither interface, in which
            // case every call throws.
            throw
            UnsupportedOperationException(ProductCustomizationState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("selectedTabId", this.selectedTabId)
        // A null dealCode is still written, so the key is present and fromBundle accepts it.
        result.putString("dealCode", this.dealCode)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle can rebuild the object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
            result.set("customizationState", this.customizationState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
            result.set("customizationState", this.customizationState as Serializable)
        } else {
            throw
            UnsupportedOperationException(ProductCustomizationState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedTabId", this.selectedTabId)
        result.set("dealCode", this.dealCode)
        return result
    }

    /**
     * Equal only for the same runtime class with equal state, tab id and deal code. Null or
     * another class gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other?.javaClass != javaClass) {
            return false
        }

        other as GarneVioPdpFragmentArgs

        if (customizationState != other.customizationState) {
            return false
        }
        if (selectedTabId != other.selectedTabId) {
            return false
        }
        if (dealCode != other.dealCode) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = customizationState.hashCode()
        result = 31 * result + selectedTabId
        // Kotlin's hashCode on a nullable value returns 0 for null, so a null dealCode folds in as
        // 0. Example: a state hash h and tab 2 with a null dealCode give 31 * (31 * h + 2).
        result = 31 * result + dealCode.hashCode()
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GarneVioPdpFragmentArgs {
            // Points the bundle at this class's loader before the state is read, so the stored
            // custom type can be unparceled.
            bundle.classLoader = com.welnefen.commerce.ui.order.garnevio.fragment.GarneVioPdpFragmentArgs::class.java.classLoader
            val __customizationState: ProductCustomizationState?
            if (bundle.containsKey("customizationState")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
                    // bundle.get returns the stored object untyped. The cast then yields the state
                    // or null, and the next check rejects null.
                    __customizationState = bundle.get("customizationState") as ProductCustomizationState?
                } else {
                    throw
                    UnsupportedOperationException(ProductCustomizationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customizationState == null) {
                    throw IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customizationState\" is missing and does not have an android:defaultValue")
            }
            val __selectedTabId: Int
            if (bundle.containsKey("selectedTabId")) {
                // Read only after containsKey, because getInt returns 0 for a missing key and
                // could not tell it apart from a stored 0.
                __selectedTabId = bundle.getInt("selectedTabId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other values, the key is required but its value may be null. An absent
            // key throws, while a stored null passes through.
            val __dealCode: String?
            if (bundle.containsKey("dealCode")) {
                __dealCode = bundle.getString("dealCode")
            } else {
                throw IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue")
            }
            // The constructor is called positionally, so the argument order must match the
            // declared order of the properties.
            return GarneVioPdpFragmentArgs(__customizationState, __selectedTabId, __dealCode)
        }

        /**
         * Follows fromBundle, plus a check that rejects a stored null selectedTabId, since the
         * handle can hold a null that an Int cannot.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GarneVioPdpFragmentArgs {
            val __customizationState: ProductCustomizationState?
            if (savedStateHandle.contains("customizationState")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCustomizationState::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCustomizationState::class.java)) {
                    __customizationState =
                            savedStateHandle.get<ProductCustomizationState?>("customizationState")
                } else {
                    throw
                    UnsupportedOperationException(ProductCustomizationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customizationState == null) {
                    throw IllegalArgumentException("Argument \"customizationState\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customizationState\" is missing and does not have an android:defaultValue")
            }
            val __selectedTabId: Int?
            if (savedStateHandle.contains("selectedTabId")) {
                __selectedTabId = savedStateHandle["selectedTabId"]
                if (__selectedTabId == null) {
                    throw IllegalArgumentException("Argument \"selectedTabId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTabId\" is missing and does not have an android:defaultValue")
            }
            val __dealCode: String?
            if (savedStateHandle.contains("dealCode")) {
                __dealCode = savedStateHandle["dealCode"]
            } else {
                throw IllegalArgumentException("Required argument \"dealCode\" is missing and does not have an android:defaultValue")
            }
            return GarneVioPdpFragmentArgs(__customizationState, __selectedTabId, __dealCode)
        }
    }
}
