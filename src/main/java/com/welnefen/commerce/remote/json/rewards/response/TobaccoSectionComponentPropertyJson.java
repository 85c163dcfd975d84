/*
 * Holds one tobacco section property as a key with a raw value.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class TobaccoSectionComponentPropertyJson {
    @Nullable
    private final String key;
    /**
     * An untyped JSON value. Check its runtime type before casting.
     */
    @Nullable
    private final Object value;

    public TobaccoSectionComponentPropertyJson(@Nullable String key, @Nullable Object value) {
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
