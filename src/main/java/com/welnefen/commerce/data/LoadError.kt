/*
 * Error value for failed loads that can travel in a Parcel or through Java serialization.
 * writeToParcel and LoadErrorCreator must keep the same order: message, cause, detail, an
 * error-list flag with count and items, then error code.
 */
package com.welnefen.commerce.data

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import com.welnefen.commerce.remote.json.HybrisErrorJson
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@BinaryClassMarker
open class LoadError(
    open val displayMessage: String? = null,
    open val cause: Throwable? = null,
    open val detail: String? = cause?.run { "${javaClass.name}: $message" },
    open val errors: List<HybrisErrorJson>? = null,
    open val errorCode: String? = null,
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayMessage)
        dest.writeSerializable(cause)
        dest.writeString(detail)
        val errorList = errors
        if (errorList == null) {
            // A 0 marks a null list and a 1 a present one, so an empty list reads back as empty
            // rather than null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorList.size)
            errorList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(errorCode)
    }

    class LoadErrorCreator : Parcelable.Creator<LoadError> {
        override fun createFromParcel(source: Parcel): LoadError = LoadError(
            displayMessage = source.readString(),
            cause = source.readSerializable() as Throwable?,
            detail = source.readString(),
            errors = if (source.readInt() == 0) {
                null
            } else {
                // This is the count written right after the presence flag, and each item is
                // rebuilt with the parcelize creator for HybrisErrorJson.
                val size = source.readInt()
                val errors = ArrayList<HybrisErrorJson>(size)
                repeat(size) {
                    errors.add(parcelableCreator<HybrisErrorJson>().createFromParcel(source))
                }
                errors
            },
            errorCode = source.readString(),
        )

        override fun newArray(size: Int): Array<LoadError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoadError> = LoadErrorCreator()
    }
}
