/*
 * Parcelable creator for Credential: c writes getType() as string field 1 and g1() as bundle field
 * 2, and createFromParcel reads those ids back into the two constructor arguments.
 */
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class d_2 implements Parcelable.Creator<Credential> {
    static void c(Credential object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // With the final false, a null value is left out of the parcel, so the reader sees no
        // field 1 and keeps its null default.
        SafeParcelWriter.writeString(dest, 1, object.getType(), false);
        SafeParcelWriter.writeBundle(dest, 2, object.g1(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public Credential createFromParcel(@NonNull Parcel parcel) {
        // end marks where this object's bytes stop; the loop reads one field header at a time
        // until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String type = null;
        Bundle data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    data = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credential(type, data);
    }

    @Override
    @NonNull
    public Credential[] newArray(int size) {
        return new Credential[size];
    }
}
