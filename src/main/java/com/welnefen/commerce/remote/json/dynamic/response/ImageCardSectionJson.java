/*
 * A dynamic content section with an image list and a CtaJson, the same two fields as
 * HeroCarouselSectionJson. After parsing, only the class tells the two apart.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class ImageCardSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final CtaJson cta;

    @Nullable
    private final List<SizedImageSpecJson> image;

    @Nullable
    public final List<SizedImageSpecJson> getImage() {
        return this.image;
    }

    @Nullable
    public final CtaJson getCta() {
        return this.cta;
    }

    /**
     * Image comes before cta in the constructor, and both are stored as given.
     */
    public ImageCardSectionJson(@Nullable List<SizedImageSpecJson> image, @Nullable CtaJson cta) {
        this.image = image;
        this.cta = cta;
    }
}
