/*
 * Packs a store and occasion selection into a Parcel and reads it back. writeToParcel and
 * createFromParcel must visit the five fields in the same order. Every nullable field except the
 * time slot is preceded by an int flag, 1 for present and 0 for null.
 */
package com.welnefen.commerce.activity

import android.os.Parcel
import android.os.Parcelable
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.storefinder.CarryoutOccasion
import store.finder.Occasion
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

class StoreOccasionStateSnapshot(
    val storeIdentifier: StoreIdentifier?,
    val occasion: Occasion?,
    val selectedTimeSlot: OrderTimeSlot?,
    val deliveryDestination: DeliveryDestination?,
    val selectedCarryoutType: CarryoutOccasion?
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch shifts every
     * later read.
     */
    companion object CREATOR: Parcelable.Creator<StoreOccasionStateSnapshot> {
        override fun createFromParcel(parcel: Parcel): StoreOccasionStateSnapshot {
            return StoreOccasionStateSnapshot(
                if (parcel.readInt() != 0) {
                    StoreIdentifier.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // Enums are stored by name, and valueOf throws if the name matches no current
                    // constant, for example after a constant is renamed.
                    Occasion.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                parcel.readParcelable(StoreOccasionStateSnapshot::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    DeliveryDestination.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    CarryoutOccasion.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<StoreOccasionStateSnapshot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeIdentifier != null) {
            parcel.writeInt(1)
            // Nested objects are written inline with flags 0, while the time slot receives the
            // caller's flags.
            storeIdentifier.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (occasion != null) {
            parcel.writeInt(1)
            parcel.writeString(occasion.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(selectedTimeSlot, flags)
        if (deliveryDestination != null) {
            parcel.writeInt(1)
            deliveryDestination.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (selectedCarryoutType != null) {
            parcel.writeInt(1)
            parcel.writeString(selectedCarryoutType.name)
        } else {
            parcel.writeInt(0)
        }
    }
}
