/*
 * Carries a store identifier, occasion, time slot, delivery destination and pickup type across
 * Android parcel boundaries. Each nullable field except timeSlot is written as an int presence
 * flag, 0 for null and 1 for present, followed by its payload. Enums travel by constant name.
 * createFromParcel reads the fields back in exactly the order writeToParcel wrote them, so any
 * change to one side must be mirrored on the other.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection.model

import android.os.Parcel
import android.os.Parcelable

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

import store.finder.Occasion
import store.finder.PickupType

class StoreOccasionStateSnapshot(
    val storeIdentifier: StoreIdentifier?,
    val occasion: Occasion?,
    val timeSlot: OrderTimeSlot?,
    val deliveryDestination: DeliveryDestination?,
    val fulfillmentType: PickupType?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeIdentifier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The identifier writes its fields inline with no class name, so the read side must
            // call StoreIdentifier.CREATOR directly instead of readParcelable.
            storeIdentifier.writeToParcel(parcel, flags)
        }

        if (occasion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the constant name is stored; on read, valueOf throws IllegalArgumentException
            // if no constant has that name.
            parcel.writeString(occasion.name)
        }

        // writeParcelable records the class name and handles null by itself, so this field needs
        // no presence flag.
        parcel.writeParcelable(timeSlot, flags)

        if (deliveryDestination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryDestination.writeToParcel(parcel, flags)
        }

        if (fulfillmentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fulfillmentType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract requires the companion to be named CREATOR so the framework can find
     * it.
     */
    companion object CREATOR : Parcelable.Creator<StoreOccasionStateSnapshot> {
        override fun createFromParcel(parcel: Parcel): StoreOccasionStateSnapshot {
            return StoreOccasionStateSnapshot(
                storeIdentifier = parcel.readInt().let {
                    // A flag of 0 gives null; any other value makes the identifier's own creator
                    // read its inline payload.
                    if (it == 0) null else StoreIdentifier.CREATOR.createFromParcel(parcel)
                },
                occasion = parcel.readInt().let {
                    // The !! throws NullPointerException if the flag is set but no string follows.
                    if (it == 0) null else Occasion.valueOf(parcel.readString()!!)
                },
                timeSlot = parcel.readParcelable(StoreOccasionStateSnapshot::class.java.classLoader),
                deliveryDestination = parcel.readInt().let {
                    if (it == 0) null else DeliveryDestination.CREATOR.createFromParcel(parcel)
                },
                fulfillmentType = parcel.readInt().let {
                    if (it == 0) null else PickupType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<StoreOccasionStateSnapshot?> {
            // Parcelable arrays are created with null slots that the framework fills in.
            return arrayOfNulls(size)
        }
    }
}
