/*
 * Models one refer-a-friend component: an identifier, its own key and value properties, and nested
 * sub-components. Sub-components use the same property type as the parent, so one lookup routine
 * can read properties at both levels.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ReferFriendComponentJson {
    @Nullable
    private final List<ReferFriendComponentPropertyJson> otherProperties;
    @Nullable
    private final List<ReferFriendSubComponentJson> subComponents;
    @Nullable
    private final String uid;

    /**
     * Arguments go uid, otherProperties, subComponents. The lists are stored without copying and
     * either may be null.
     */
    public ReferFriendComponentJson(@Nullable String uid, @Nullable List<ReferFriendComponentPropertyJson> otherProperties, @Nullable List<ReferFriendSubComponentJson> subComponents) {
        this.uid = uid;
        this.otherProperties = otherProperties;
        this.subComponents = subComponents;
    }

    @Nullable
    public final List<ReferFriendComponentPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }

    @Nullable
    public final List<ReferFriendSubComponentJson> getSubComponents() {
        return this.subComponents;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }
}
