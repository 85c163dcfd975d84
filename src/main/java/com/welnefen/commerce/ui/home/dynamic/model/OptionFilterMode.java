/*
 * Immutable single-field JSON model, marked for a Moshi-generated adapter, holding a filter mode
 * string that is null when absent.
 */
package com.welnefen.commerce.ui.home.dynamic.model;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class OptionFilterMode {
    @Nullable
    private final String filterMode;


    public OptionFilterMode(@Nullable String filterMode) {
        this.filterMode = filterMode;
    }

    @Nullable
    public final String getFilterMode() {
        return this.filterMode;
    }


}
