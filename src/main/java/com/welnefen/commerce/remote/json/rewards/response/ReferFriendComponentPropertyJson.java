/*
 * Pairs a key with a wrapped value for refer-a-friend components and their sub-components.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ReferFriendComponentPropertyJson {
    @Nullable
    private final String key;
    @Nullable
    private final ReferFriendComponentPropertyValueJson value;

    /**
     * Reading the underlying data takes two steps: getValue() here, then getValue() on the
     * wrapper, with a null check at each step.
     */
    public ReferFriendComponentPropertyJson(@Nullable String key, @Nullable ReferFriendComponentPropertyValueJson referFriendComponentPropertyValueJson) {
        this.key = key;
        this.value = referFriendComponentPropertyValueJson;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final ReferFriendComponentPropertyValueJson getValue() {
        return this.value;
    }
}
