/*
 * Holds a property value together with a type label naming it.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PromotedOffersPropertyValueJson {
    @Nullable
    private final String type;
    /**
     * An untyped JSON value. Nothing here checks that it matches type, so casts must be guarded.
     */
    @Nullable
    private final Object value;

    public PromotedOffersPropertyValueJson(@Nullable String type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
