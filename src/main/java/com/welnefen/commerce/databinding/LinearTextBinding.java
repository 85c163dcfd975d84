/*
 * Wraps an inflated cart-offer row as an IconLabelBinding, with the ImageView in slot 1 and the
 * name TextView in slot 2, both found through sViewsWithIds. Construction clears the root's tag,
 * stores the binding on the root and calls invalidateAll. requestRebind then schedules the pass,
 * and executeBindings, having nothing to set, zeroes the flag that hasPendingBindings reports.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/** Binds the cart_offer_item layout: the offer's icon and its name. It has no variables. */
public class LinearTextBinding extends IconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_offer_icon, 1);
        sViewsWithIds.put(R.id.cart_offer_name, 2);
    }

    public LinearTextBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots. A cast throws ClassCastException if the view under an id has another type,
        // while a missing view just stays null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private LinearTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
