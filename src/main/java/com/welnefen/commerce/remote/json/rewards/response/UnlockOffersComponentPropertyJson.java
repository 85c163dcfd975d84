/*
 * Holds one unlock-offers property as a key with a raw value.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOffersComponentPropertyJson {
    @Nullable
    private final String key;
    /**
     * May decode as a String, Double, Boolean, List, Map or null, so it needs a type check.
     */
    @Nullable
    private final Object value;

    public UnlockOffersComponentPropertyJson(@Nullable String key, @Nullable Object value) {
        this.key = key;
        this.value = value;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
