/*
 * Wraps the inflated empty-history item: a title, a redeem CtaButton and a detail text inside a
 * LinearLayout root. mapBindings fills four slots from the id table. The private constructor
 * passes them to the base class in the base class's own order, with the root itself as the last
 * argument. The binding has no variables, so each pass only clears the flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/** Binds the conversion_history_empty_item layout: what an empty conversion history says, and its redeem button. */
public class CtaBinding extends CtaButtonBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views follow in the order the base class takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.redeemButton, 2);
        sViewsWithIds.put(R.id.detailText, 3);
    }

    private long mDirtyFlags = -1L;

    public CtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also handed to the base class as its LinearLayout field, so the
        // layout's root must be a LinearLayout or this cast fails.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (com.welnefen.commerce.customview.CtaButton) bindings[2], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
