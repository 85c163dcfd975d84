/*
 * Holds one rewards offer and writes its Parcelable form by hand, so it can be passed between
 * Android components; a Moshi adapter is also generated for JSON. writeToParcel and
 * createFromParcel must handle the same fields in the same order with the same presence flags. A
 * field added to the constructor has to go in at the matching position in both methods, or every
 * later read shifts.
 */
package com.welnefen.commerce.ui.rewards.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.model2.Banner
import com.welnefen.commerce.ui.common.NetworkImageSpec
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import java.util.LinkedHashSet

/**
 * saved is the only var, so it can change after construction, and it is part of this data class's
 * equals and hashCode.
 */
@JsonClass(generateAdapter = true)
@BinaryClassMarker
data class OfferModel constructor(
    val offerUuid: String?,
    val rewardId: String?,
    val thumbnail: NetworkImageSpec?,
    val offerImage: NetworkImageSpec?,
    val name: String?,
    val description: String?,
    val availability: String?,
    val expirationText: String?,
    val expirationDateText: String?,
    val expiringSoon: Boolean?,
    val expiryDays: Int?,
    var saved: Boolean,
    val banner: Banner?,
    val categories: Set<String>,
    val altText: String? = null,
    val expirationDateRaw: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerUuid)
        parcel.writeString(rewardId)
        // The 0/1 flag tells the reader whether to call NetworkImageSpec's creator, which reads
        // the fields that writeToParcel puts after the flag.
        parcel.writeInt(if (thumbnail == null) 0 else 1)
        thumbnail?.writeToParcel(parcel, flags)
        parcel.writeInt(if (offerImage == null) 0 else 1)
        offerImage?.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(availability)
        parcel.writeString(expirationText)
        parcel.writeString(expirationDateText)
        // A nullable Boolean takes two ints: presence, then value. For example, false writes 1
        // then 0, while null writes only 0.
        parcel.writeInt(if (expiringSoon == null) 0 else 1)
        expiringSoon?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (expiryDays == null) 0 else 1)
        expiryDays?.let { parcel.writeInt(it) }
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeInt(if (banner == null) 0 else 1)
        // Banner is stored by its name and rebuilt with Banner.valueOf, which throws on a name
        // that matches no constant.
        banner?.let { parcel.writeString(it.name) }
        // The size goes first so the reader knows how many strings follow; an empty set writes
        // just 0.
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeString(it) }
        parcel.writeString(altText)
        parcel.writeString(expirationDateRaw)
    }

    companion object CREATOR : Parcelable.Creator<OfferModel> {
        // Nullable values are preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): OfferModel = OfferModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcelableCreator<NetworkImageSpec>().createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<NetworkImageSpec>().createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,  // saved is required Boolean
            if (parcel.readInt() != 0) Banner.valueOf(parcel.readString()!!) else null,
            parcel.readInt().let { size ->
                LinkedHashSet<String>(size).apply {
                    // LinkedHashSet keeps the written order, and readString()!! throws if a null
                    // string is read.
                    repeat(size) { add(parcel.readString()!!) }
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<OfferModel?> = arrayOfNulls(size)
    }
}
