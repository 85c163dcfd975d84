/*
 * Carries the arguments for the offers screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Each to-method writes the same keys that the matching
 * from-method reads back, so a key renamed in one method must be renamed in all four. Only
 * tab_position is required. The three strings and the offer model fall back to null when their key
 * is absent. The offer model is stored as Parcelable or as Serializable, depending on which
 * interface OfferModel implements at runtime, with Parcelable checked first.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.rewards.model.OfferModel
import java.io.Serializable

data class OffersFragmentArgs(
    val tabPosition: Int,
    val offerUuid: String? = null,
    val selectedCategory: String? = null,
    val offerSource: String? = null,
    val offerModel: OfferModel? = null
) : NavArgs {
    /**
     * Null strings are written as null values rather than left out, so fromBundle still finds the
     * key and reads null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tab_position", this.tabPosition)
        result.putString("offer_uuid", this.offerUuid)
        result.putString("selected_category", this.selectedCategory)
        result.putString("offer_source", this.offerSource)
        // Parcelable takes precedence when OfferModel implements both interfaces. If it implements
        // neither, no offerModel key is written, and fromBundle later yields null for it.
        if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.putParcelable("offerModel", this.offerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.putSerializable("offerModel", this.offerModel as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, including the same interface test for the offer model.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab_position", this.tabPosition)
        result.set("offer_uuid", this.offerUuid)
        result.set("selected_category", this.selectedCategory)
        result.set("offer_source", this.offerSource)
        if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.set("offerModel", this.offerModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferModel::class.java)) {
            result.set("offerModel", this.offerModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersFragmentArgs {
            var offerModel: OfferModel?
            bundle.classLoader = OffersFragmentArgs::class.java.classLoader
            val tabPosition: Int
            // tab_position has no default, so a missing key throws, while a present key is read
            // with getInt.
            if (bundle.containsKey("tab_position")) {
                tabPosition = bundle.getInt("tab_position")
            } else {
                throw IllegalArgumentException("Required argument \"tab_position\" is missing and does not have an android:defaultValue")
            }

            val offerUuid: String?
            offerUuid = if (bundle.containsKey("offer_uuid")) {
                bundle.getString("offer_uuid")
            } else {
                null
            }

            val selectedCategory: String?
            selectedCategory = if (bundle.containsKey("selected_category")) {
                bundle.getString("selected_category")
            } else {
                null
            }

            val offerSource: String?
            offerSource = if (bundle.containsKey("offer_source")) {
                bundle.getString("offer_source")
            } else {
                null
            }
            if (bundle.containsKey("offerModel")) {
                // This repeats the interface test from toBundle. A stored value that is not an
                // OfferModel makes the cast below throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java) || Serializable::class.java.isAssignableFrom(
                        OfferModel::class.java
                    )) {
                    offerModel = bundle.get("offerModel") as OfferModel?
                } else {
                    throw UnsupportedOperationException(OfferModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                offerModel = null
            }
            return OffersFragmentArgs(
                tabPosition,
                offerUuid,
                selectedCategory,
                offerSource,
                offerModel
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersFragmentArgs {
            var offerModel: OfferModel?
            val tabPosition: Int
            if (savedStateHandle.contains("tab_position")) {
                // Unlike a Bundle, the handle can hold an explicit null for tab_position, which is
                // rejected because the field is a non-null Int.
                tabPosition = savedStateHandle.get<Int>("tab_position")
                    ?: throw IllegalArgumentException("Argument \"tab_position\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"tab_position\" is missing and does not have an android:defaultValue")
            }

            val offerUuid: String?
            offerUuid = if (savedStateHandle.contains("offer_uuid")) {
                savedStateHandle.get<String>("offer_uuid")
            } else {
                null
            }

            val selectedCategory: String?
            selectedCategory = if (savedStateHandle.contains("selected_category")) {
                savedStateHandle.get<String>("selected_category")
            } else {
                null
            }

            val offerSource: String?
            offerSource = if (savedStateHandle.contains("offer_source")) {
                savedStateHandle.get<String>("offer_source")
            } else {
                null
            }
            if (savedStateHandle.contains("offerModel")) {
                if (Parcelable::class.java.isAssignableFrom(OfferModel::class.java) || Serializable::class.java.isAssignableFrom(
                        OfferModel::class.java
                    )) {
                    offerModel = savedStateHandle.get<OfferModel?>("offerModel")
                } else {
                    throw UnsupportedOperationException(OfferModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                offerModel = null
            }
            return OffersFragmentArgs(
                tabPosition,
                offerUuid,
                selectedCategory,
                offerSource,
                offerModel
            )
        }
    }
}
