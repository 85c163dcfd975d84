/*
 * A dynamic content section made of a list of sized images and one CtaJson. Field for field, its
 * shape matches ImageCardSectionJson.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class HeroCarouselSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final CtaJson cta;

    /**
     * Despite the singular name, this is a list of SizedImageSpecJson, and it is the only content
     * besides the cta.
     */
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

    public HeroCarouselSectionJson(@Nullable List<SizedImageSpecJson> image, @Nullable CtaJson cta) {
        this.image = image;
        this.cta = cta;
    }
}
