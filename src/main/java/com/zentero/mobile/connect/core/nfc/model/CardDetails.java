/*
 * An immutable card record with a required number and an optional expiry date and holder name,
 * which can be passed through Android Parcels. Equality and hashing use all three fields, and the
 * Parcel write and read steps must keep the same field order.
 */
package com.zentero.mobile.connect.core.nfc.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class CardDetails implements Parcelable {

    private final String number;

    private final String expiryDate;

    private final String holderName;

    public CardDetails(@NonNull String number,
                       @Nullable String expiryDate,
                       @Nullable String holderName) {
        this.number = number;
        this.expiryDate = expiryDate;
        this.holderName = holderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    @Nullable
    public String getExpiryDate() {
        return expiryDate;
    }

    @Nullable
    public String getHolderName() {
        return holderName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardDetails that = (CardDetails) o;
        // Objects.equals counts two null expiry dates, or two null holder names, as equal, so
        // cards missing the same optional fields still match.
        return Objects.equals(number, that.number) &&
                Objects.equals(expiryDate, that.expiryDate) &&
                Objects.equals(holderName, that.holderName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, expiryDate, holderName);
    }

    /**
     * Fields are written as number, expiry date, holder name; the Parcel constructor reads them in
     * that order, so changing one order without the other swaps values on restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.expiryDate);
        dest.writeString(this.holderName);
    }

    /**
     * Rebuilds a card from a Parcel made by writeToParcel; a null written for an optional field is
     * read back as null.
     */
    protected CardDetails(@NonNull Parcel in) {
        this.number = in.readString();
        this.expiryDate = in.readString();
        this.holderName = in.readString();
    }

    public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel source) {
            return new CardDetails(source);
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };
}
