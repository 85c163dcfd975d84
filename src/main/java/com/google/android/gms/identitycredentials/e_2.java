/*
 * Parcelable creator for CredentialOption with six fields: c writes them under ids 1 to 6 in
 * constructor order, and createFromParcel reads whichever ids appear, in any order, into locals
 * passed to the constructor. The id numbers tie writer and reader together, so renumbering a field
 * breaks parcels made by the other side.
 */
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class e_2
        implements Parcelable.Creator<CredentialOption> {
    static void c(CredentialOption object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, object.getType(), false);
        SafeParcelWriter.writeBundle(dest, 2, object.i1(), false);
        SafeParcelWriter.writeBundle(dest, 3, object.g1(), false);
        // Each write passes false, so a null value is omitted entirely rather than written as an
        // empty field.
        SafeParcelWriter.writeString(dest, 4, object.A1(), false);
        SafeParcelWriter.writeString(dest, 5, object.Z1(), false);
        SafeParcelWriter.writeString(dest, 6, object.r1(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public CredentialOption createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults differ by field: type, requestType and protocolType fall back to an empty
        // string when their id is absent, while both bundles and requestMatcher stay null. For
        // example, an object whose getType() returned null is written without field 1 and comes
        // back with type as an empty string, not null.
        String type = "";
        Bundle candidateQueryData = null;
        Bundle requestData = null;
        String requestMatcher = null;
        String requestType = "";
        String protocolType = "";
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    candidateQueryData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    requestData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    requestMatcher = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    requestType = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    protocolType = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialOption(type, candidateQueryData, requestData,
                requestMatcher, requestType, protocolType);
    }

    @Override
    @NonNull
    public CredentialOption[] newArray(int size) {
        return new CredentialOption[size];
    }
}
