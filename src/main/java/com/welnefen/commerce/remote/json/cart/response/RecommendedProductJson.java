/*
 * Describes a recommended product as read from JSON. It holds identifying strings (code,
 * baseProduct, name, productType), a PriceJson, a list of sized images, a customizable flag, a
 * CalorieJson and two lists of category codes. ProductReferenceJson reaches it through its target
 * field. Every field is final and nullable, so a missing key yields null and callers must check
 * before use.
 */
package com.welnefen.commerce.remote.json.cart.response;

import com.welnefen.commerce.remote.json.menu.response.CalorieJson;
import com.welnefen.commerce.remote.json.menu.response.PriceJson;
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class RecommendedProductJson {

    @Nullable
    private final String baseProduct;

    @Nullable
    private final CalorieJson calorie;

    @Nullable
    private final List<RecommendedProductCategoriesJson> categories;

    @Nullable
    private final String code;

    @Nullable
    private final List<SizedImageSpecJson> images;

    /**
     * Boxed Boolean, so an absent flag stays null instead of becoming false.
     */
    @Nullable
    private final Boolean isCustomizable;

    @Nullable
    private final String name;

    @Nullable
    private final PriceJson price;

    @Nullable
    private final String productType;

    @Nullable
    private final List<RecommendedProductCategoriesJson> subcategories;

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final List<RecommendedProductCategoriesJson> getSubcategories() {
        return this.subcategories;
    }

    @Nullable
    public final String getBaseProduct() {
        return this.baseProduct;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getProductType() {
        return this.productType;
    }

    @Nullable
    public final PriceJson getPrice() {
        return this.price;
    }

    @Nullable
    public final List<SizedImageSpecJson> getImages() {
        return this.images;
    }

    /**
     * Named like the field rather than getIsCustomizable, and it returns the boxed value. Unboxing
     * the result into a boolean throws NullPointerException when it is null.
     */
    @Nullable
    public final Boolean isCustomizable() {
        return this.isCustomizable;
    }

    @Nullable
    public final CalorieJson getCalorie() {
        return this.calorie;
    }

    @Nullable
    public final List<RecommendedProductCategoriesJson> getCategories() {
        return this.categories;
    }

    /**
     * Parameter order differs from field order: price, images and isCustomizable come before
     * calorie. Because categories and subcategories share one type, swapping those two arguments
     * still compiles. Each list is stored as the same reference that was passed in.
     */
    public RecommendedProductJson(@Nullable String code, @Nullable String baseProduct, @Nullable String name, @Nullable String productType, @Nullable PriceJson price, @Nullable List<SizedImageSpecJson> images, @Nullable Boolean isCustomizable, @Nullable CalorieJson calorie, @Nullable List<RecommendedProductCategoriesJson> categories, @Nullable List<RecommendedProductCategoriesJson> subcategories) {
        this.code = code;
        this.baseProduct = baseProduct;
        this.name = name;
        this.productType = productType;
        this.price = price;
        this.images = images;
        this.isCustomizable = isCustomizable;
        this.calorie = calorie;
        this.categories = categories;
        this.subcategories = subcategories;
    }
}
