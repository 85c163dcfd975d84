/*
 * Models one unlock-offer component: an identifier, properties whose values are wrapped, and
 * nested sub-components. Sub-components reuse the same property type, so properties at either
 * level are read through the same key and wrapper steps.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOfferComponentJson {
    @Nullable
    private final List<UnlockOfferComponentPropertyJson> otherProperties;
    @Nullable
    private final List<UnlockOfferSubComponentJson> subComponents;
    @Nullable
    private final String uid;

    /**
     * Arguments go uid, otherProperties, subComponents. Both lists are stored by reference and may
     * be null.
     */
    public UnlockOfferComponentJson(@Nullable String uid, @Nullable List<UnlockOfferComponentPropertyJson> otherProperties, @Nullable List<UnlockOfferSubComponentJson> subComponents) {
        this.uid = uid;
        this.otherProperties = otherProperties;
        this.subComponents = subComponents;
    }

    @Nullable
    public final List<UnlockOfferComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final List<UnlockOfferSubComponentJson> getSubComponents() {
        return this.subComponents;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
