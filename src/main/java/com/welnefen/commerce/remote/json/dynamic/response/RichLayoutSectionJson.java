/*
 * A dynamic content section with a headline and text, plus one nested RichLayoutSubSectionJson
 * that carries its own headline, text, images, color scheme and cta. The nesting goes only one
 * level deep, because the subsection type has no subsection field.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class RichLayoutSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final String headline;

    @Nullable
    private final RichLayoutSubSectionJson subsection;

    @Nullable
    private final String text;

    @Nullable
    public final String getHeadline() {
        return this.headline;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final RichLayoutSubSectionJson getSubsection() {
        return this.subsection;
    }

    /**
     * Arguments run headline, text, subsection, and the subsection may be null.
     */
    public RichLayoutSectionJson(@Nullable String headline, @Nullable String text, @Nullable RichLayoutSubSectionJson subsection) {
        this.headline = headline;
        this.text = text;
        this.subsection = subsection;
    }
}
