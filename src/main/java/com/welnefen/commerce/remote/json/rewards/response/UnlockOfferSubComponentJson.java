/*
 * Holds one unlock-offer sub-component, made of an identifier and properties.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class UnlockOfferSubComponentJson {
    @Nullable
    private final List<UnlockOfferComponentPropertyJson> otherProperties;
    @Nullable
    private final String uid;

    /**
     * Its properties share the parent component's wrapped-value type. The list may be null.
     */
    public UnlockOfferSubComponentJson(@Nullable String uid, @Nullable List<UnlockOfferComponentPropertyJson> otherProperties) {
        this.uid = uid;
        this.otherProperties = otherProperties;
    }

    @Nullable
    public final List<UnlockOfferComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
