/*
 * Immutable JSON model for a sponsored-products reply, marked for a Moshi-generated adapter. It
 * carries a product count and a list of product slots, both nullable, and nothing here checks that
 * the count matches the list size.
 */
package com.welnefen.commerce.ui.home.dynamic.model;

import com.welnefen.commerce.remote.json.menu.response.PopularProductSlots;
import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CitrusSponsoredAdResponse {
    /**
     * Boxed Integer, so an absent count stays null instead of reading as 0.
     */
    @Nullable
    private final Integer noOfSponsoredProducts;

    @Nullable
    private final List<PopularProductSlots> products;

    public CitrusSponsoredAdResponse(@Nullable Integer noOfSponsoredProducts, @Nullable List<PopularProductSlots> products) {
        this.noOfSponsoredProducts = noOfSponsoredProducts;
        this.products = products;
    }

    @Nullable
    public final Integer getNoOfSponsoredProducts() {
        return this.noOfSponsoredProducts;
    }

    @Nullable
    public final List<PopularProductSlots> getProducts() {
        return this.products;
    }


}
