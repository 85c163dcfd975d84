/*
 * Binds a layout that is a single TextView and declares no variables. The constructor maps one
 * slot, hands the TextView to the parent binding, clears its tag and invalidates. executeBindings
 * only resets the one dirty bit, because nothing is bound to the view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding18 extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public SingleTextBinding18(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // No ids are listed, so the single slot is the root TextView at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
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
            // Bit 1 is the only flag; it stays set until executeBindings clears it under the same
            // lock.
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
        // Any id is accepted and nothing is stored, since the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private SingleTextBinding18(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to TextView; a root of any other type fails here with ClassCastException.
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.messageText.setTag(null);
        setRootTag(view);
        // Replaces the all-bits starting value with bit 1 and schedules one binding pass.
        invalidateAll();
    }
}
