/*
 * Holds only a category code string. RecommendedProductJson uses lists of this type for both its
 * categories and its subcategories.
 */
package com.welnefen.commerce.remote.json.cart.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class RecommendedProductCategoriesJson {

    @Nullable
    private final String code;

    @Nullable
    public final String getCode() {
        return this.code;
    }

    public RecommendedProductCategoriesJson(@Nullable String code) {
        this.code = code;
    }
}
