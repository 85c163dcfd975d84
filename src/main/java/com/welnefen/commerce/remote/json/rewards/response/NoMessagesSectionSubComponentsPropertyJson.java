/*
 * Holds one key and raw value pair for a no-messages sub-component.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class NoMessagesSectionSubComponentsPropertyJson {
    @Nullable
    private final String key;
    /**
     * Moshi reads an Object-typed JSON value as a String, Double, Boolean, List, Map or null, so
     * callers must check the type before casting.
     */
    @Nullable
    private final Object value;

    public NoMessagesSectionSubComponentsPropertyJson(@Nullable String key, @Nullable Object value) {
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
