/*
 * Wraps the refer-a-friend component list at the top level. The list is stored by reference and is
 * null when absent.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ReferFriendStringsJson {
    @Nullable
    private final List<ReferFriendComponentJson> components;

    public ReferFriendStringsJson(@Nullable List<ReferFriendComponentJson> components) {
        this.components = components;
    }

    @Nullable
    public final List<ReferFriendComponentJson> getComponents() {
        return this.components;
    }
}
