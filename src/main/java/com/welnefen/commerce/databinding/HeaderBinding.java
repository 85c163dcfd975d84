/*
 * Binds a ConstraintLayout row that holds a label TextView and a value TextView to the
 * PriceRowBinding fields. The constructor maps three slots, casts two of them into the superclass
 * and schedules a first pass; mDirtyFlags, read and written under the object's lock, is the only
 * state.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends PriceRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, headerLabel takes slot 1 and headerValue takes slot 2, hence a
        // mapBindings size of 3.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.headerLabel, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.headerValue, 2);
    }

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass order puts the value first: bindings[2] (headerValue) comes before
        // bindings[1] (headerLabel).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as owed, and requestRebind then schedules that pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id while storing none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to 0 is the whole pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final ConstraintLayout mRoot;
}
