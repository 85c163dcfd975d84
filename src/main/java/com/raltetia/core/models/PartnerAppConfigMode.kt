package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable
import app.annotations2.BinaryClassMarker
import app.models.ThemeMode

/**
 * Partner App Configuration Modes
 * These modes define different ways a partner can configure their app.
 * @property colorMode Color mode, or null when not set
 * @property edgeToEdgeDisplay Whether edge to edge display is enabled. The default value for edgeToEdgeDisplay is TRUE
 */
@BinaryClassMarker
public data class PartnerAppConfigMode(
    val colorMode: ThemeMode?,
    val edgeToEdgeDisplay: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 int flag comes before the name so a null colorMode survives the round trip;
        // createFromParcel reads the flag first.
        if (colorMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name, so renaming a ThemeMode constant makes valueOf throw on parcels
            // that hold the old name.
            dest.writeString(colorMode.name)
        }
        // Any nonzero int reads back as true.
        dest.writeInt(if (edgeToEdgeDisplay) 1 else 0)
    }

    public companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<PartnerAppConfigMode> = object : Parcelable.Creator<PartnerAppConfigMode> {
            override fun createFromParcel(source: Parcel): PartnerAppConfigMode = PartnerAppConfigMode(
                colorMode = if (source.readInt() == 0) null else ThemeMode.valueOf(source.readString()!!),
                edgeToEdgeDisplay = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<PartnerAppConfigMode?> = arrayOfNulls(size)
        }
    }
}
