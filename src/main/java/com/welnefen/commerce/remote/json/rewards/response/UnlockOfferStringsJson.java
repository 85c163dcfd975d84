/*
 * Wraps the unlock-offer component list at the top level. The list is kept as given and is null
 * when absent.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOfferStringsJson {
    @Nullable
    private final List<UnlockOfferComponentJson> components;

    public UnlockOfferStringsJson(@Nullable List<UnlockOfferComponentJson> components) {
        this.components = components;
    }

    @Nullable
    public final List<UnlockOfferComponentJson> getComponents() {
        return this.components;
    }
}
