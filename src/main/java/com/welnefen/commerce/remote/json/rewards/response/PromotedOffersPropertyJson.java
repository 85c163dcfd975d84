/*
 * Pairs a property key with a typed value wrapper for promoted offers. The wrapper carries its own
 * type tag beside the raw value.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PromotedOffersPropertyJson {
    @Nullable
    private final String key;
    @Nullable
    private final PromotedOffersPropertyValueJson value;

    /**
     * The value parameter has a long name but fills the value field. Either argument may be null.
     */
    public PromotedOffersPropertyJson(@Nullable String key, @Nullable PromotedOffersPropertyValueJson promotedOffersPropertyValueJson) {
        this.key = key;
        this.value = promotedOffersPropertyValueJson;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final PromotedOffersPropertyValueJson getValue() {
        return this.value;
    }
}
