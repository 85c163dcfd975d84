/*
 * Wraps one untyped refer-a-friend property value. It may hold any JSON-decoded type or null.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ReferFriendComponentPropertyValueJson {
    @Nullable
    private final Object value;

    public ReferFriendComponentPropertyValueJson(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }
}
