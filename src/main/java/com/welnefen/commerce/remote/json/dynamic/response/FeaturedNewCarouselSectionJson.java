/*
 * A dynamic content section holding a headline and a list of FeaturedNewItemSpecJson entries. As a
 * DynamicContentSectionJson, it can be passed wherever that interface is expected.
 */
package com.welnefen.commerce.remote.json.dynamic.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

import com.welnefen.commerce.json.dynamic.DynamicContentSectionJson;

@JsonClass(generateAdapter = true)
public final class FeaturedNewCarouselSectionJson implements DynamicContentSectionJson {

    @Nullable
    private final String headline;

    @Nullable
    private final List<FeaturedNewItemSpecJson> items;

    @Nullable
    public final String getHeadline() {
        return this.headline;
    }

    @Nullable
    public final List<FeaturedNewItemSpecJson> getItems() {
        return this.items;
    }

    /**
     * The list is kept exactly as passed, so a null list and an empty list stay distinct for
     * callers.
     */
    public FeaturedNewCarouselSectionJson(@Nullable String headline, @Nullable List<FeaturedNewItemSpecJson> items) {
        this.headline = headline;
        this.items = items;
    }
}
