/*
 * Pairs a label with an action string for a call to action. Several section classes here, and
 * RichLayoutSubSectionJson, hold it as their cta field.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class CtaJson {

    @Nullable
    private final String action;

    @Nullable
    private final String label;

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    /**
     * Takes label first and action second, the reverse of the field order.
     */
    public CtaJson(@Nullable String label, @Nullable String action) {
        this.label = label;
        this.action = action;
    }
}
