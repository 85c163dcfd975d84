/*
 * Binds a layout whose FrameLayout root contains a single RecyclerView found by id. The
 * constructor takes the views from mapBindings, passes the RecyclerView to the parent class, keeps
 * the root, and sets the dirty bit. executeBindings only clears that bit, and hasPendingBindings
 * reports whether it is still set.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FrameRecyclerBinding3 extends RecyclerBinding4  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 in the mapBindings array. Slot 0 is the root, so the array size passed below is
        // 2.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.frameRecyclerList, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FrameRecyclerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared. setRootTag then stores this
        // binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass consists only of clearing the flag
            // under the lock.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with the parent (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Holds no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
