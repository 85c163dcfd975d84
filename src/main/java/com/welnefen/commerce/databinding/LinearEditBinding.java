/*
 * Binds a LinearLayout holding an EditText and a Button, with no data variables. mapBindings gives
 * 3 slots: the root at slot 0, the input at slot 1 and the button at slot 2. The
 * ButtonEditTextLayoutBinding constructor takes the button first and the input second. The dirty
 * flag set by invalidateAll exists only for hasPendingBindings and is cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class LinearEditBinding extends ButtonEditTextLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The input gets slot 1 and the button slot 2; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.buttonEditInput, 1);
        sViewsWithIds.put(AppResources.ViewIds.buttonEditAction, 2);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLinear;

    public LinearEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 3 slots: the root plus the two ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinearEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is button then input, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLinear = (android.widget.LinearLayout) bindings[0];
        this.mRootLinear.setTag(null);
        // Makes this binding findable from the root view through the data-binding library.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the lock is released.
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
        // No variables are declared; every id is answered with true.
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
            // No observed fields, so this always returns false.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // Rebinding does nothing beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
