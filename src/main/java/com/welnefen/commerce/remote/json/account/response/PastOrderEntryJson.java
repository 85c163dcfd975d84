/*
 * Models one line of a past order: its entry number, the product as a CartProductJson, and a
 * quantity. The numbers are boxed so that a missing value reads as null rather than zero.
 */
package com.welnefen.commerce.remote.json.account.response;

import com.welnefen.commerce.remote.json.CartProductJson;
import com.squareup.moshi.JsonClass;

import androidx.annotation.Nullable;

@JsonClass(generateAdapter = true)
public final class PastOrderEntryJson {

    @Nullable
    private final Integer entryNumber;

    @Nullable
    private final CartProductJson product;

    @Nullable
    private final Integer quantity;

    @Nullable
    public final Integer getEntryNumber() {
        return this.entryNumber;
    }

    @Nullable
    public final CartProductJson getProduct() {
        return this.product;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    /**
     * All three arguments are stored without checks, so a null or negative quantity reaches
     * callers unchanged.
     */
    public PastOrderEntryJson(@Nullable Integer entryNumber, @Nullable CartProductJson product, @Nullable Integer quantity) {
        this.entryNumber = entryNumber;
        this.product = product;
        this.quantity = quantity;
    }
}
