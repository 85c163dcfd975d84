/*
 * Carries one view request's identifiers, optional string attributes, overlay flag and two
 * optional config objects across Android Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back by position. The public CREATOR field exposes the Creator to the Parcelable framework.
 */
package com.raltetia.roktsdk

import android.os.Parcel
import android.os.Parcelable
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig

data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>? = null,
    val timeStampedViewName: String? = null,
    val isOverlay: Boolean = false,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val partnerCacheConfig: PartnerCacheConfig? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(executeId)
        out.writeString(viewName)

        // A leading 0 or 1 marker keeps a null map distinct from an empty one: an empty map writes
        // 1 then size 0 and reads back as an empty map.
        if (attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attributes.size)
            for ((key, value) in attributes) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(timeStampedViewName)
        // Stored as an int, and any nonzero value reads back as true.
        out.writeInt(if (isOverlay) 1 else 0)

        // These two come last, and createFromParcel reads them in the same order using this
        // class's class loader.
        out.writeParcelable(partnerAppConfigMode, flags)
        out.writeParcelable(partnerCacheConfig, flags)
    }

    class Creator : Parcelable.Creator<PartnerDataInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerDataInfo {
            val executeId = parcel.readString()
            val viewName = parcel.readString()

            // For example, the map {"a" to "b"} was written as 1, 1, "a", "b". A marker of 0
            // yields null and no size is read.
            val attributes = when {
                parcel.readInt() == 0 -> null
                else -> {
                    val size = parcel.readInt()
                    mutableMapOf<String, String>().apply {
                        repeat(size) {
                            // A null key or value here throws a NullPointerException.
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }
            }

            val timeStampedViewName = parcel.readString()
            val isOverlay = parcel.readInt() != 0

            val partnerConfig =
                parcel.readParcelable<PartnerAppConfigMode>(PartnerDataInfo::class.java.classLoader)

            val partnerCacheConfig =
                parcel.readParcelable<PartnerCacheConfig>(PartnerDataInfo::class.java.classLoader)

            // executeId and viewName are asserted non-null, so a null read for either throws.
            return PartnerDataInfo(
                executeId!!,
                viewName!!,
                attributes,
                timeStampedViewName,
                isOverlay,
                partnerConfig,
                partnerCacheConfig,
            )
        }

        override fun newArray(size: Int): Array<out PartnerDataInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerDataInfo> = Creator()
    }
}
