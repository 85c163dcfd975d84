/*
 * The nested part of a RichLayoutSectionJson, holding a colorScheme string, an image list, a
 * headline, text and a CtaJson. It does not implement DynamicContentSectionJson, so it is not
 * itself one of the section types.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class RichLayoutSubSectionJson {

    /**
     * Kept as the raw string from the JSON, with no set of allowed values enforced here.
     */
    @Nullable
    private final String colorScheme;

    @Nullable
    private final CtaJson cta;

    @Nullable
    private final String headline;

    @Nullable
    private final List<SizedImageSpecJson> image;

    @Nullable
    private final String text;

    @Nullable
    public final String getColorScheme() {
        return this.colorScheme;
    }

    @Nullable
    public final List<SizedImageSpecJson> getImage() {
        return this.image;
    }

    @Nullable
    public final String getHeadline() {
        return this.headline;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final CtaJson getCta() {
        return this.cta;
    }

    /**
     * Takes colorScheme, image, headline, text and cta in that order, and stores each as given.
     */
    public RichLayoutSubSectionJson(@Nullable String colorScheme, @Nullable List<SizedImageSpecJson> image, @Nullable String headline, @Nullable String text, @Nullable CtaJson cta) {
        this.colorScheme = colorScheme;
        this.image = image;
        this.headline = headline;
        this.text = text;
        this.cta = cta;
    }
}
