/*
 * Holds one refer-a-friend sub-component, made of an identifier and properties.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ReferFriendSubComponentJson {
    @Nullable
    private final List<ReferFriendComponentPropertyJson> otherProperties;
    @Nullable
    private final String uid;

    /**
     * Property entries share the parent component's property type, so the same key lookup applies.
     * The list may be null.
     */
    public ReferFriendSubComponentJson(@Nullable String uid, @Nullable List<ReferFriendComponentPropertyJson> otherProperties) {
        this.uid = uid;
        this.otherProperties = otherProperties;
    }

    @Nullable
    public final List<ReferFriendComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
