/*
 * Carries the property list of one no-messages sub-component. Each entry is a key with an untyped
 * value, so callers read it as a lookup by key.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class NoMessagesSectionSubComponentsJson {
    @Nullable
    private final List<NoMessagesSectionSubComponentsPropertyJson> otherProperties;

    /**
     * The list is kept as given and may be null or empty; callers must handle both before
     * iterating.
     */
    public NoMessagesSectionSubComponentsJson(@Nullable List<NoMessagesSectionSubComponentsPropertyJson> otherProperties) {
        this.otherProperties = otherProperties;
    }

    @Nullable
    public final List<NoMessagesSectionSubComponentsPropertyJson> getOtherProperties() {
        return this.otherProperties;
    }
}
