/*
 * Parcelable creator for PendingImportCredentialsHandle, holding a single PendingIntent under
 * field id 1; c and createFromParcel use the same layout as the creator for
 * PendingGetCredentialHandle, so both the writer and the reader here must keep id 1 for the
 * intent.
 */
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class m_2 implements
        Parcelable.Creator<PendingImportCredentialsHandle> {
    static void c(PendingImportCredentialsHandle object, Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, object.g1(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    @NonNull
    public PendingImportCredentialsHandle createFromParcel(@NonNull Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Null unless a field 1 is found; a null g1() is omitted on write, so it round-trips as
        // null.
        PendingIntent data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    data = SafeParcelReader.createParcelable(parcel, header,
                            PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reader's position does not land exactly on the end given by the object
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingImportCredentialsHandle(data);
    }

    @Override
    @NonNull
    public PendingImportCredentialsHandle[] newArray(int size) {
        return new PendingImportCredentialsHandle[size];
    }
}
