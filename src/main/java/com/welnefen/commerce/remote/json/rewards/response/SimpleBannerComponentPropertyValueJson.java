/*
 * Wraps a single untyped simple banner property value. It may be null.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class SimpleBannerComponentPropertyValueJson {
    @Nullable
    private final Object value;

    public SimpleBannerComponentPropertyValueJson(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
