/*
 * Binds a layout whose ConstraintLayout root holds a TextView and a RecyclerView that are located
 * by id. The views come out of the inflated tree through mapBindings, the two children go to the
 * parent class, and the root is kept here. Nothing is bound from variables, so after construction
 * the class only tracks one dirty bit: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ConstraintRecyclerBinding5 extends TextRecyclerBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings result. Slot 0 is the root, so these ids take slots 1
        // and 2 and the array size is 3.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recyclerHeaderText, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recyclerList, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ConstraintRecyclerBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConstraintRecyclerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // With a local field count of 0 passed to the parent, no case can match and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Holds no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
