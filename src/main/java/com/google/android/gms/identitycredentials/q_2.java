/*
 * Parcelable creator for RegistrationResponse, which has no fields: the writer emits an empty
 * object header and the reader discards whatever fields it finds before returning a fresh
 * response.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class q_2
        implements Parcelable.Creator<RegistrationResponse> {

    static void c(RegistrationResponse object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public RegistrationResponse createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Reading each header and skipping by its size keeps the position aligned even for fields
        // this reader does not know.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegistrationResponse();
    }

    @Override
    @NonNull
    public RegistrationResponse[] newArray(int size) {
        return new RegistrationResponse[size];
    }
}
