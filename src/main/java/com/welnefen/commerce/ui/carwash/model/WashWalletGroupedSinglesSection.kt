/*
 * Groups single wash entries into an available list and a used list, together with an optional
 * label, an order number and a name. As a SectionSpec it can be shown as a section. It parcels
 * each WashWalletSingleSection inline, calling the child's own writeToParcel and CREATOR, so this
 * class and the child must stay in step. Reading mirrors writing exactly: label, first count and
 * items, second count and items, order, name.
 */
package com.welnefen.commerce.ui.carwash.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.search.item.SectionSpec

@BinaryClassMarker
class WashWalletGroupedSinglesSection(
    val label: String?,
    val washWalletSingleList: List<WashWalletSingleSection>,
    val washWalletSingleUsedList: List<WashWalletSingleSection>,
    val order: Int,
    val name: String
) : SectionSpec(false), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // label may be null; writeString and readString carry that null across.
        parcel.writeString(label)
        // Each list is written as its size followed by the sections themselves.
        parcel.writeInt(washWalletSingleList.size)
        for (section in washWalletSingleList) {
            section.writeToParcel(parcel, flags)
        }
        parcel.writeInt(washWalletSingleUsedList.size)
        for (section in washWalletSingleUsedList) {
            section.writeToParcel(parcel, flags)
        }
        // order and name come after both lists, so the reader reaches them only after decoding
        // every child record.
        parcel.writeInt(order)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashWalletGroupedSinglesSection> = object :
            Parcelable.Creator<WashWalletGroupedSinglesSection> {
            override fun createFromParcel(source: Parcel): WashWalletGroupedSinglesSection {
                // Each count read fixes how many child records follow. For example, counts 2 and 1
                // mean an int, two child records, an int, one child record, then order and name.
                val label = source.readString()
                val singleCount = source.readInt()
                // The count also presizes the list. An empty list was written as 0 and reads back
                // as an empty ArrayList.
                val singles = ArrayList<WashWalletSingleSection>(singleCount)
                repeat(singleCount) {
                    singles.add(WashWalletSingleSection.CREATOR.createFromParcel(source))
                }
                val usedCount = source.readInt()
                val usedSingles = ArrayList<WashWalletSingleSection>(usedCount)
                repeat(usedCount) {
                    usedSingles.add(WashWalletSingleSection.CREATOR.createFromParcel(source))
                }
                val order = source.readInt()
                // name is non-null when written, so !! fails only if the parcel is out of step.
                val name = source.readString()!!
                return WashWalletGroupedSinglesSection(label, singles, usedSingles, order, name)
            }

            override fun newArray(size: Int): Array<WashWalletGroupedSinglesSection?> = arrayOfNulls(size)
        }
    }
}
