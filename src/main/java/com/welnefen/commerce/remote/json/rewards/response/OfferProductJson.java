/*
 * Describes one offer product by its category names and alternate text. Both are nullable, and the
 * list is stored without copying.
 */
package com.welnefen.commerce.remote.json.rewards.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class OfferProductJson {
    @Nullable
    private final String altText;
    @Nullable
    private final List<String> categories;

    /**
     * Positional callers must pass categories first, then altText. That is the reverse of the
     * field declarations.
     */
    public OfferProductJson(@Nullable List<String> categories, @Nullable String altText) {
        this.categories = categories;
        this.altText = altText;
    }

    @Nullable
    public final String getAltText() {
        return this.altText;
    }

    @Nullable
    public final List<String> getCategories() {
        return this.categories;
    }
}
