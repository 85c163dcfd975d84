/*
 * Wraps a single untyped unlock-offers property value. It may be null or any decoded JSON type.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOffersComponentPropertyValueJson {
    @Nullable
    private final Object value;

    public UnlockOffersComponentPropertyValueJson(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
