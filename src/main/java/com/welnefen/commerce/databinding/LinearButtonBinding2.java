/*
 * Binds a LinearLayout holding one TextView and one Button, with no data variables. mapBindings
 * gives a 3-slot array: the root LinearLayout at slot 0, the text at slot 1 and the button at slot
 * 2. The text and button go to the TextButtonLayoutBinding constructor in that order.
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class LinearButtonBinding2 extends TextButtonLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Text at slot 1 and button at slot 2; slot 0 stays for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.textButtonText, 1);
        sViewsWithIds.put(AppResources.ViewIds.textButtonAction, 2);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLinear;

    public LinearButtonBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 3 slots: the root plus the two ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinearButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
        );
        // Every bit is set until invalidateAll narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLinear = (android.widget.LinearLayout) bindings[0];
        this.mRootLinear.setTag(null);
        // Lets the data-binding library find this binding from its root view.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; it does not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables; every id is answered with true and ignored.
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
            // Nothing is observed, so no field change is ever handled.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // With nothing to bind, only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
