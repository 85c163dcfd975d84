/*
 * Wraps a single untyped tobacco section property value. It may hold any decoded JSON type or
 * null.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class TobaccoSectionComponentPropertyValueJson {
    @Nullable
    private final Object value;

    public TobaccoSectionComponentPropertyValueJson(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
