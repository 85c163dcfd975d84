/*
 * Maps nine views of a non-editable cart item by id into ImageTextRecyclerBinding: an image,
 * several texts, a plain View, the row layout and a list. The public constructor builds a ten-slot
 * array. The private constructor casts slots 1 to 9 in order into the superclass constructor,
 * clears the root's mapping tag, sets itself as root tag and marks itself dirty. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears; no view is ever written.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

/** Binds the cart_item_non_editable layout: the views of ImageTextRecyclerBinding, found by id. */
public class RecyclerLayoutBinding3 extends ImageTextRecyclerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds.put(R.id.imageView, 1);
        // These indexes and the casts in the private constructor must agree: slot 7 is cast to
        // View, slot 8 to LinearLayout and slot 9 to RecyclerView.
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.primaryText, 3);
        sViewsWithIds.put(R.id.cart_qualifier_value, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.cart_item_original_price, 6);
        sViewsWithIds.put(R.id.cart_item_original_price_strikethrough, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.offers_list, 9);
    }
    /**
     * Nonzero means pending: it holds 1 once the constructor has run and 0 after each binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public RecyclerLayoutBinding3(@Nullable DataBindingComponent component, View view) {
        // 10 slots: the root plus the nine ids, so the highest index is 9.
        this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private RecyclerLayoutBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7],
                (LinearLayout) bindings[8], (RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a pass whose only effect is to reset the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id gets false.
        return false;
    }
}
