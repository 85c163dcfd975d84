/*
 * Holds one scratch item: its optional ids and position, an image spec and a mutable scratched
 * flag. It travels between Android components as a Parcelable, with writeToParcel and the nested
 * creator sharing one fixed field order. equals and hashCode compare all five fields by value, and
 * copyWith builds a changed copy because four fields cannot be reassigned.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.welnefen.commerce.ui.common.NetworkImageSpec

@BinaryClassMarker
class SylaTixItemModel(
    val scratchItemId: Int?,
    val indexPosition: Int?,
    val imageURL: NetworkImageSpec,
    val scratchId: Int?,
    var isScratchedState: Boolean = false
) : Parcelable {

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * isScratchedState takes part in equality and hashCode. Flipping it on an instance held in a
     * hashed set, or used as a map key, makes that entry unreachable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SylaTixItemModel) return false
        if (scratchItemId != other.scratchItemId) return false
        if (indexPosition != other.indexPosition) return false
        if (imageURL != other.imageURL) return false
        if (scratchId != other.scratchId) return false
        return isScratchedState == other.isScratchedState
    }

    /**
     * Gets scratch item id value
     * @return scratch item id value
     */
    fun getScratchItemIdValue() = scratchItemId

    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + (scratchItemId?.hashCode() ?: 0)
        hash = 31 * hash + (indexPosition?.hashCode() ?: 0)
        hash = 31 * hash + imageURL.hashCode()
        hash = 31 * hash + (scratchId?.hashCode() ?: 0)
        hash = 31 * hash + isScratchedState.hashCode()
        return hash
    }

    /**
     * Gets index position value
     * @return index position value
     */
    fun getIndexPositionValue(): Int? = indexPosition

    /**
     * Gets image spec value
     * @return image spec value
     */
    fun getImageSpecValue(): NetworkImageSpec = imageURL

    /**
     * Gets scratch id value
     * @return scratch id value
     */
    fun getScratchIdValue(): Int? = scratchId

    /**
     * Gets is scratched state value
     * @return is scratched state value
     */
    fun isScratchedStateValue(): Boolean = isScratchedState

    fun copyWith(
        scratchItemId: Int? = this.scratchItemId,
        indexPosition: Int? = this.indexPosition,
        imageURL: NetworkImageSpec = this.imageURL,
        scratchId: Int? = this.scratchId,
        isScratchedState: Boolean = this.isScratchedState
    ) = SylaTixItemModel(
        scratchItemId,
        indexPosition,
        imageURL,
        scratchId,
        isScratchedState
    )

    /**
     * The first field is labelled id here, not scratchItemId.
     */
    override fun toString(): String {
        return "SylaTixItemModel(id=$scratchItemId, indexPosition=$indexPosition, " +
            "imageURL=$imageURL, scratchId=$scratchId, isScratchedState=$isScratchedState)"
    }

    /**
     * Each nullable Int is written as a flag int (0 for null, 1 otherwise), followed by the value
     * only when present. For example, a null scratchItemId and an indexPosition of 3 write 0, 1,
     * 3. The image spec follows in its own format, and the scratched flag goes last as 0 or 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (scratchItemId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(scratchItemId)
        }
        if (indexPosition == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(indexPosition)
        }
        imageURL.writeToParcel(dest, flags)
        if (scratchId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(scratchId)
        }
        dest.writeInt(if (isScratchedState) 1 else 0)
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, which
         * JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SylaTixItemModel> = SylaTixItemModelCreator()
    }

    class SylaTixItemModelCreator : Parcelable.Creator<SylaTixItemModel> {
        /**
         * Reads must follow the write order exactly. Kotlin evaluates these named arguments left
         * to right, so each flag read decides whether the next int is consumed.
         */
        override fun createFromParcel(parcel: Parcel) = SylaTixItemModel(
            scratchItemId = if (parcel.readInt() == 0) null else parcel.readInt(),
            indexPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
            imageURL = kotlinx.parcelize.parcelableCreator<NetworkImageSpec>().createFromParcel(parcel),
            scratchId = if (parcel.readInt() == 0) null else parcel.readInt(),
            isScratchedState = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<SylaTixItemModel?> = arrayOfNulls(size)
    }
}
