/*
 * A dynamic content section made of an optional title and an optional subtitle.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class OfferSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final String subtitle;

    @Nullable
    private final String title;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Either argument may be null and is stored unchanged, so code that shows this section must
     * handle a missing title or subtitle.
     */
    public OfferSectionJson(@Nullable String title, @Nullable String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
