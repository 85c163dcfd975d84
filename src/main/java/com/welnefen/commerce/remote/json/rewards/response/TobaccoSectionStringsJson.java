/*
 * Wraps the tobacco section component list at the top level. The list is kept without copying and
 * is null when absent.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class TobaccoSectionStringsJson {
    @Nullable
    private final List<TobaccoSectionComponentJson> components;

    public TobaccoSectionStringsJson(@Nullable List<TobaccoSectionComponentJson> components) {
        this.components = components;
    }

    @Nullable
    public final List<TobaccoSectionComponentJson> getComponents() {
        return this.components;
    }
}
