/*
 * Mutable holder for a cart row summary: an optional label and count, plus a position and a
 * quantity, each with a plain getter and setter. No setter validates its input, so position and
 * quantity accept any int, including negatives. Label and count may be null.
 */
package com.welnefen.commerce.ui.order.cart.adapter;

import org.jetbrains.annotations.Nullable;

public final class CartItemSummary {

    @Nullable
    private String label;

    /**
     * Boxed so it can be null, unlike the primitive quantity.
     */
    @Nullable
    private Integer count;

    private int position;
    private int quantity;

    public CartItemSummary(@Nullable String label, @Nullable Integer count, int position, int quantity) {
        this.label = label;
        this.count = count;
        this.position = position;
        this.quantity = quantity;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getPosition() {
        return this.position;
    }

    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    public final void setQuantity(int value) {
        this.quantity = value;
    }

    public final void setLabel(@Nullable String value) {
        this.label = value;
    }

    public final void setPosition(int value) {
        this.position = value;
    }

    public final void setCount(@Nullable Integer value) {
        this.count = value;
    }
}
