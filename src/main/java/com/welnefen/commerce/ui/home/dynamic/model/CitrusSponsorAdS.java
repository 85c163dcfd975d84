/*
 * Immutable JSON model for one sponsored ad entry, marked for a Moshi-generated adapter. The id
 * and gtin are nullable strings, while position is a primitive int and so can never be null.
 */
package com.welnefen.commerce.ui.home.dynamic.model;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CitrusSponsorAdS {

    @Nullable
    private final String id;

    @Nullable
    private final String gtin;

    private final int position;

    public CitrusSponsorAdS(@Nullable String id, @Nullable String gtin, int position) {
        this.id = id;
        this.gtin = gtin;
        this.position = position;
    }

    @Nullable
    public final String getGtin() {
        return this.gtin;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }


    public final int getPosition() {
        return this.position;
    }


}
