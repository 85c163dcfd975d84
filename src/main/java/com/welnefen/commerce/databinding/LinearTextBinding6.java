/*
 * Binds a LinearLayout whose two text views, at slots 1 and 2, become the primary and secondary
 * text fields of DualTextItemBinding, and writes no values to them. mapBindings fills a three-slot
 * array with the root in slot 0, and mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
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

public class LinearTextBinding6 extends DualTextItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // These slot numbers must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_text_primary, 1);
        sViewsWithIds.put(R.id.linear_text_secondary, 2);
    }

    public LinearTextBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    private LinearTextBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed before slot 2, so the superclass receives the primary text first.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's mapping tag before setRootTag attaches this binding to view.
        linearLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with 1 so that a rebind is pending.
        invalidateAll();
    }
}
