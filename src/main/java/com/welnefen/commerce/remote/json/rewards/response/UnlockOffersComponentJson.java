/*
 * Models one unlock-offers component with a name, an identifier and key and value properties.
 * Unlike the unlock-offer component, it has no sub-components.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOffersComponentJson {
    @Nullable
    private final String name;
    /**
     * Entries hold their values directly as Object, with no wrapper, so they are read in one step.
     */
    @Nullable
    private final List<UnlockOffersComponentPropertyJson> otherProperties;
    @Nullable
    private final String uid;

    /**
     * Arguments go uid, otherProperties, name, which differs from the field declaration order.
     */
    public UnlockOffersComponentJson(@Nullable String uid, @Nullable List<UnlockOffersComponentPropertyJson> otherProperties, @Nullable String name) {
        this.uid = uid;
        this.otherProperties = otherProperties;
        this.name = name;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<UnlockOffersComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
