/*
 * Holds one points-history entry: its type, date text, points earned and offer description. All
 * four are nullable and stored exactly as received, with no parsing of the date.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PointsTransactionJson {
    @Nullable
    private final String date;
    @Nullable
    private final String offerDescription;
    /**
     * Boxed Integer, so a missing value stays null. Unboxing it to int without a check throws a
     * NullPointerException.
     */
    @Nullable
    private final Integer pointsEarned;
    @Nullable
    private final String type;

    /**
     * Parameter order is type, date, pointsEarned, offerDescription, which differs from the field
     * declaration order, so positional calls must follow this signature.
     */
    public PointsTransactionJson(@Nullable String type, @Nullable String date, @Nullable Integer pointsEarned, @Nullable String offerDescription) {
        this.type = type;
        this.date = date;
        this.pointsEarned = pointsEarned;
        this.offerDescription = offerDescription;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final String getOfferDescription() {
        return this.offerDescription;
    }

    @Nullable
    public final Integer getPointsEarned() {
        return this.pointsEarned;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }
}
