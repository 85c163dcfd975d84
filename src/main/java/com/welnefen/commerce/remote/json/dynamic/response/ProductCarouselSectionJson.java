/*
 * A dynamic content section combining a name, a list of sized images and a CtaJson. It adds the
 * name field to the image-and-cta shape used by HeroCarouselSectionJson and ImageCardSectionJson.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class ProductCarouselSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final CtaJson cta;

    @Nullable
    private final List<SizedImageSpecJson> image;

    @Nullable
    private final String name;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<SizedImageSpecJson> getImage() {
        return this.image;
    }

    @Nullable
    public final CtaJson getCta() {
        return this.cta;
    }

    /**
     * Name, image and cta are stored in that order as given. A null image list is kept as null and
     * is not replaced by an empty list.
     */
    public ProductCarouselSectionJson(@Nullable String name, @Nullable List<SizedImageSpecJson> image, @Nullable CtaJson cta) {
        this.name = name;
        this.image = image;
        this.cta = cta;
    }
}
