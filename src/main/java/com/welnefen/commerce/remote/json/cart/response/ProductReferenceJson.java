/*
 * Wraps a single RecommendedProductJson under the key target. Callers reach the product through
 * getTarget, which returns null when the key is absent.
 */
package com.welnefen.commerce.remote.json.cart.response;

import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class ProductReferenceJson {

    @Nullable
    private final RecommendedProductJson target;

    @Nullable
    public final RecommendedProductJson getTarget() {
        return this.target;
    }

    public ProductReferenceJson(@Nullable RecommendedProductJson target) {
        this.target = target;
    }
}
