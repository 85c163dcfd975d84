/*
 * Binds a layout whose root is itself a single TextView, with no data variables. mapBindings fills
 * one slot, which the TextLayoutBinding2 constructor keeps as textView. The dirty flag set by
 * invalidateAll is cleared by executeBindings without changing the view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SimpleTextBinding extends TextLayoutBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because nothing is looked up by id: the only view is the root, which lands in slot
        // 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public SimpleTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // A single slot for the root TextView.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
    // The root is reached through the superclass field, since it is the only view.
    this.textView.setTag(null);
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int bindingId,
        Object result,
        int fieldId__) {
        switch (bindingId) {
                default: {
            // Nothing is observed, so false is returned for any id.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // Rebinding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
