/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, and that declares no
 * variables. The constructor maps three slots, passes both TextViews to the parent binding and
 * keeps the root privately. All three are untagged before the bindings are invalidated, and
 * executeBindings has nothing to write beyond clearing its one dirty bit.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class LinearTextPairBinding2 extends TwoLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // cart_extended_savings maps to slot 1 and cart_extended_price_total to slot 2, which is
        // why mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.cart_extended_savings, 1);
        sViewsWithIds.put(R.id.cart_extended_price_total, 2);
    }

    public LinearTextPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because the layout has no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private LinearTextPairBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the parent's first TextView is
        // cart_extended_price_total and its second is cart_extended_savings; reversing them would
        // compile but swap the views.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag mapBindings used to find the root, now that it is held in a field.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
