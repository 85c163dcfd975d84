/*
 * Binds a layout whose root is a single TextView, handed to SingleTextBinding12 as its label
 * field, and writes no values to it. With no includes and no id table, mapBindings returns a
 * one-slot array holding only that root, so no separate root field is kept. mDirtyFlags records
 * whether a rebind is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding15 extends SingleTextBinding12 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Both are null because the root is the only view mapped.
        sViewsWithIds = null;
    }

    public SingleTextBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    private SingleTextBinding15(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1;
        // label is the root, so clearing its tag clears the root's mapping tag before setRootTag
        // attaches this binding.
        this.label.setTag(null);
        setRootTag(view);
        // Replaces -1 with 1 and requests a rebind.
        invalidateAll();
    }
}
