/*
 * Parcelable creator for ClearRegistryResponse: c writes g1() as boolean field 1 inside an object
 * header, and createFromParcel scans the fields until the header's end and rebuilds the response
 * from that value.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class c_2 implements Parcelable.Creator<ClearRegistryResponse> {
    static void c(ClearRegistryResponse object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, object.g1());
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public ClearRegistryResponse createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when field 1 is absent, so a parcel without it decodes as a false result.
        boolean result = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    result = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, letting a newer writer
                    // add fields without breaking this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClearRegistryResponse(result);
    }

    @Override
    @NonNull
    public ClearRegistryResponse[] newArray(int size) {
        return new ClearRegistryResponse[size];
    }
}
