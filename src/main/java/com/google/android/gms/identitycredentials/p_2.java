package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;

/**
 * Parcelable creator for RegistrationRequest: c writes two byte arrays, two strings and a string
 * list as fields 1 to 5, and createFromParcel reads them back in any order into the constructor's
 * five arguments. Writer and reader must agree on these ids; reusing one for another type would
 * misread older parcels.
 */
public final class p_2 implements Parcelable.Creator<RegistrationRequest> {
    static void c(RegistrationRequest object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false omits a field when its value is null, so the reader then keeps the default
        // set below.
        SafeParcelWriter.writeByteArray(dest, 1, object.g1(), false);
        SafeParcelWriter.writeByteArray(dest, 2, object.i1(), false);
        SafeParcelWriter.writeString(dest, 3, object.getType(), false);
        SafeParcelWriter.writeString(dest, 4, object.A1(), false);
        SafeParcelWriter.writeStringList(dest, 5, object.r1(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public RegistrationRequest createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] credential = null;
        byte[] credentialId = null;
        // Absent string fields become empty strings and an absent list becomes
        // Collections.EMPTY_LIST, while the byte arrays stay null; for example, a request written
        // with a null matcher comes back with matcher set to the empty string.
        String type = "";
        String matcher = "";
        List protocolTypes = Collections.EMPTY_LIST;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credential = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    credentialId = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    matcher = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    // Replaces the shared empty default with a new list built from the parcel.
                    protocolTypes = SafeParcelReader.createStringArrayList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegistrationRequest(credential, credentialId, type, matcher, protocolTypes);
    }

    @Override
    @NonNull
    public RegistrationRequest[] newArray(int size) {
        return new RegistrationRequest[size];
    }
}
