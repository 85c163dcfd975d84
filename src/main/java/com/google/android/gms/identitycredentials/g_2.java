/*
 * Parcelable creator for GetCredentialRequest: c writes the option list, request bundle, calling
 * package and result receiver as fields 1 to 4, and createFromParcel decodes them back into the
 * four constructor arguments. Nested values go through their own creators, so CredentialOption
 * entries are read by CredentialOption.CREATOR and the receiver by ResultReceiver.CREATOR.
 */
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class g_2
        implements Parcelable.Creator<GetCredentialRequest> {
    static void c(GetCredentialRequest object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // The list is written as typed parcelables, which is why the reader must rebuild it with
        // CredentialOption.CREATOR rather than a generic reader.
        SafeParcelWriter.writeTypedList(dest, 1, object.g1(), false);
        SafeParcelWriter.writeBundle(dest, 2, object.i1(), false);
        SafeParcelWriter.writeString(dest, 3, object.r1(), false);
        // The caller's flags are forwarded to the nested receiver's own write.
        SafeParcelWriter.writeParcelable(dest, 4, object.A1(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public GetCredentialRequest createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All four locals stay null when their field is missing, and the constructor receives
        // those nulls unchanged.
        ArrayList data = null;
        Bundle requestData = null;
        String callingPackage = null;
        ResultReceiver clientCallback = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    data = SafeParcelReader.createTypedArrayList(parcel, header,
                            CredentialOption.CREATOR);
                    break;
                case 2:
                    requestData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    callingPackage = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    clientCallback = SafeParcelReader.createParcelable(parcel, header,
                          ResultReceiver.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetCredentialRequest(data, requestData, callingPackage, clientCallback);
    }

    @Override
    @NonNull
    public GetCredentialRequest[] newArray(int size) {
        return new GetCredentialRequest[size];
    }
}
