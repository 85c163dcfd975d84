/*
 * Parcelable creator for GetCredentialResponse, whose single field 1 is a nested Credential: c
 * writes g1() with the caller's flags, and createFromParcel rebuilds it through
 * Credential.CREATOR.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class h_2
        implements Parcelable.Creator<GetCredentialResponse> {
    static void c(GetCredentialResponse object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, object.g1(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public GetCredentialResponse createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Remains null if field 1 is absent, which is also what a null g1() produces, since the
        // write passes false and omits the field.
        Credential data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    data = SafeParcelReader.createParcelable(parcel, header,
                            Credential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects the parcel when field reading ended anywhere other than the object's recorded
        // end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetCredentialResponse(data);
    }

    @Override
    @NonNull
    public GetCredentialResponse[] newArray(int size) {
        return new GetCredentialResponse[size];
    }
}
