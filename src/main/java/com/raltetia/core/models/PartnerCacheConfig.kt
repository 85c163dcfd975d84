/*
 * Carries a cache duration and a string attribute map across Android Parcels. writeToParcel writes
 * the duration, the entry count, then each key and value in map iteration order, and
 * CREATOR.createFromParcel reads them back in that same sequence.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker

/**
 * The cache settings.
 *
 * @property cacheDurationInSeconds The number of seconds to cache for.
 * @property cacheAttributes A key-value pairs object of cache attributes.
 */
@BinaryClassMarker
public data class PartnerCacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel format, so any change must be matched in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cacheDurationInSeconds)
        // The size tells the reader how many key/value pairs follow; an empty map writes only 0.
        dest.writeInt(cacheAttributes.size)
        for ((key, value) in cacheAttributes) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    public companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<PartnerCacheConfig> = object : Parcelable.Creator<PartnerCacheConfig> {
            override fun createFromParcel(source: Parcel): PartnerCacheConfig {
                val cacheDurationInSeconds = source.readLong()
                val count = source.readInt()
                // LinkedHashMap keeps entries in the order they were written, and count presizes
                // it.
                val cacheAttributes = LinkedHashMap<String?, String?>(count)
                repeat(count) {
                    val key = source.readString()
                    val value = source.readString()
                    // If a key repeats, only the last value read for it is kept.
                    cacheAttributes[key] = value
                }
                // Entries are stored as read from the parcel, without null checks
                @Suppress("UNCHECKED_CAST")
                return PartnerCacheConfig(
                    cacheDurationInSeconds = cacheDurationInSeconds,
                    cacheAttributes = cacheAttributes as Map<String, String>
                )
            }

            override fun newArray(size: Int): Array<PartnerCacheConfig?> = arrayOfNulls(size)
        }
    }
}
