/*
 * Carries the title, message and action label of a delete-customer success section and lets it
 * travel in a Parcel. Any of the three strings may be null.
 */
package com.welnefen.commerce.ui.account.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.search.item.SectionSpec

@BinaryClassMarker
class DeleteCustomerSuccessComponentModel constructor(
  val title: String?,
  val message: String?,
  val actionLabel: String?,
) : SectionSpec(false), Parcelable {

  class Creator: Parcelable.Creator<DeleteCustomerSuccessComponentModel> {
    /**
     * Reads must follow writeToParcel's order of title, message, then actionLabel, or values land
     * in the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel) = DeleteCustomerSuccessComponentModel(parcel.readString(), parcel.readString(), parcel.readString())
    override fun newArray(size: Int): Array<DeleteCustomerSuccessComponentModel?> = arrayOfNulls(size)
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeleteCustomerSuccessComponentModel> = Creator()
  }
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {

    dest.writeString(title)
    dest.writeString(message)
    dest.writeString(actionLabel)
  }
}
