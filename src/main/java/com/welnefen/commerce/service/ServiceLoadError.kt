/*
 * Defines a LoadError that can travel in a Parcel, with detail returning the message and
 * displayMessage returning the error code. writeToParcel and ServiceLoadErrorCreator must read and
 * write fields in the same order. That order is message, error code, serializable cause, then a
 * presence flag for the error list followed by its size and each item.
 */
package com.welnefen.commerce.service

import android.os.Parcel
import android.os.Parcelable
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.remote.json.HybrisErrorJson
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class ServiceLoadError(
  private val message: String? = null,
  override val errorCode: String? = null,
  override val cause: Throwable? = null,
  override val errors: List<HybrisErrorJson>? = null
) : LoadError(errorCode, cause, message, errors), Parcelable {

  //region overrides

  override val detail: String? get() = message

  override val displayMessage: String? get() = errorCode
  //endregion

  //region parcelable

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(message)
    dest.writeString(errorCode)
    dest.writeSerializable(cause)
    // The 0/1 flag keeps a null list distinct from an empty one, which instead writes 1 followed
    // by a size of 0.
    if (errors == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(errors.size)
      errors.forEach { it.writeToParcel(dest, flags) }
    }
  }

  class ServiceLoadErrorCreator : Parcelable.Creator<ServiceLoadError> {

    override fun createFromParcel(parcel: Parcel) = ServiceLoadError(
      message = parcel.readString(),
      errorCode = parcel.readString(),
      cause = parcel.readSerializable() as Throwable?,
      errors = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        ArrayList<HybrisErrorJson>(size).apply {
          // Reads each item with its Parcelize creator, matching the per-item writeToParcel calls
          // above.
          repeat(size) { add(parcelableCreator<HybrisErrorJson>().createFromParcel(parcel)) }
        }
      }
    )

    override fun newArray(size: Int): Array<ServiceLoadError?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ServiceLoadError> = ServiceLoadErrorCreator()
  }
  //endregion
}
