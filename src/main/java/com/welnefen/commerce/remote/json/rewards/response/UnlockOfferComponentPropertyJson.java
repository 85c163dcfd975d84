/*
 * Pairs a key with a wrapped value for unlock-offer components and their sub-components.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOfferComponentPropertyJson {
    @Nullable
    private final String key;
    @Nullable
    private final UnlockOfferComponentPropertyValueJson value;

    /**
     * Reading the data takes two calls: getValue() here, then getValue() on the wrapper, each of
     * which can return null.
     */
    public UnlockOfferComponentPropertyJson(@Nullable String key, @Nullable UnlockOfferComponentPropertyValueJson unlockOfferComponentPropertyValueJson) {
        this.key = key;
        this.value = unlockOfferComponentPropertyValueJson;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final UnlockOfferComponentPropertyValueJson getValue() {
        return this.value;
    }
}
