/*
 * Converts the four arguments of the redeem screen between a typed value and the two key-value
 * containers Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each property under a key equal to its own name. fromBundle and
 * fromSavedStateHandle read those same keys back. Any absent key falls back to the constructor
 * default, so the key strings on the write side and the read side must stay identical.
 */
package com.welnefen.commerce.ui.carwash

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so an empty Bundle or handle decodes to the same value as
 * RedeemActivityArgs() with no arguments: null data, fragment 0, null args and false.
 */
data class RedeemActivityArgs(
    val qrCodeRedemptionData: QrCodeRedemptionModel? = null,
    val startingFragment: Int = 0,
    val fragmentArgs: Bundle? = null,
    val isFromSingleWashDetails: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the class, not the instance, so the same branch runs on every call. A
        // null qrCodeRedemptionData is still stored under the key as a null entry. If neither
        // interface matched, the key would be left out and would read back as null.
        if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putParcelable("qrCodeRedemptionData", this.qrCodeRedemptionData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
            result.putSerializable("qrCodeRedemptionData", this.qrCodeRedemptionData as Serializable?)
        }
        // The primitive fields are written unconditionally, so a round trip keeps an explicit 0 or
        // false exactly as given.
        result.putInt("startingFragment", this.startingFragment)
        // Bundle itself implements Parcelable, so the Parcelable branch is the one taken here.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putParcelable("fragmentArgs", this.fragmentArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
            result.putSerializable("fragmentArgs", this.fragmentArgs as Serializable?)
        }
        result.putBoolean("isFromSingleWashDetails", this.isFromSingleWashDetails)
        return result
    }

    /**
     * Mirrors toBundle key for key, so either container decodes to an equal RedeemActivityArgs
     * through its matching companion function.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                set("qrCodeRedemptionData", qrCodeRedemptionData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)) {
                set("qrCodeRedemptionData", qrCodeRedemptionData as Serializable?)
            }
            set("startingFragment", startingFragment)
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                set("fragmentArgs", fragmentArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                set("fragmentArgs", fragmentArgs as Serializable?)
            }
            set("isFromSingleWashDetails", isFromSingleWashDetails)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemActivityArgs {
            // Pointing the Bundle at this class's loader lets bundle.get recreate app classes such
            // as QrCodeRedemptionModel when it unparcels them.
            bundle.classLoader = RedeemActivityArgs::class.java.classLoader
            val qrCodeRedemptionData = if (bundle.containsKey("qrCodeRedemptionData")) {
                // The UnsupportedOperationException is reached only when the key is present and
                // the type supports neither interface. A missing key skips this check entirely.
                if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes through as null. A
                    // value of some other type under this key would fail the cast with a
                    // ClassCastException.
                    bundle.get("qrCodeRedemptionData") as QrCodeRedemptionModel?
                } else {
                    throw UnsupportedOperationException(
                        QrCodeRedemptionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // containsKey separates a missing key from a stored value. A missing key gives the
            // constructor default of 0.
            val startingFragment = if (bundle.containsKey("startingFragment")) {
                bundle.getInt("startingFragment")
            } else {
                0
            }
            val fragmentArgs = if (bundle.containsKey("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)
                ) {
                    bundle.get("fragmentArgs") as Bundle?
                } else {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // Absent key yields false, matching the constructor default.
            val isFromSingleWashDetails = if (bundle.containsKey("isFromSingleWashDetails")) {
                bundle.getBoolean("isFromSingleWashDetails")
            } else {
                false
            }
            return RedeemActivityArgs(
                qrCodeRedemptionData,
                startingFragment,
                fragmentArgs,
                isFromSingleWashDetails
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedeemActivityArgs {
            // The same per-key scheme as fromBundle, but read through SavedStateHandle.contains
            // and get.
            val qrCodeRedemptionData = if (savedStateHandle.contains("qrCodeRedemptionData")) {
                if (Parcelable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(QrCodeRedemptionModel::class.java)
                ) {
                    savedStateHandle.get<QrCodeRedemptionModel?>("qrCodeRedemptionData")
                } else {
                    throw UnsupportedOperationException(
                        QrCodeRedemptionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val startingFragment = if (savedStateHandle.contains("startingFragment")) {
                // Unlike fromBundle, a key that is present but holds null is rejected here with
                // IllegalArgumentException rather than turned into a number.
                savedStateHandle.get<Int?>("startingFragment") ?: throw IllegalArgumentException(
                    "Argument \"startingFragment\" of type integer does not support null values"
                )
            } else {
                0
            }
            val fragmentArgs = if (savedStateHandle.contains("fragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bundle::class.java)
                ) {
                    savedStateHandle.get<Bundle?>("fragmentArgs")
                } else {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            val isFromSingleWashDetails = if (savedStateHandle.contains("isFromSingleWashDetails")) {
                // As with startingFragment, a present but null entry throws, while an absent key
                // gives false.
                savedStateHandle.get<Boolean?>("isFromSingleWashDetails")
                    ?: throw IllegalArgumentException("Argument \"isFromSingleWashDetails\" of type boolean does not support null values")
            } else {
                false
            }
            // Arguments are positional, so their order must match the constructor's property order
            // of data, fragment, args and flag.
            return RedeemActivityArgs(
                qrCodeRedemptionData,
                startingFragment,
                fragmentArgs,
                isFromSingleWashDetails
            )
        }
    }
}
