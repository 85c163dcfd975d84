/*
 * Wraps the top-level component list of the no-messages section. The list is stored by reference
 * without copying, and it is null when the response omits it.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class NoMessagesSectionStringsJson {
    @Nullable
    private final List<NoMessagesSectionComponentJson> components;

    /**
     * Keeps the given list itself, so later changes to it show through the getter.
     */
    public NoMessagesSectionStringsJson(@Nullable List<NoMessagesSectionComponentJson> components) {
        this.components = components;
    }

    @Nullable
    public final List<NoMessagesSectionComponentJson> getComponents() {
        return this.components;
    }
}
