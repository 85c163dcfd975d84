/*
 * Binds a FrameLayout that wraps a single TextView label, with no data variables. mapBindings
 * fills 2 slots: the root FrameLayout in slot 0 and the label, found by id, in slot 1, which goes
 * to the TextOnlyBinding3 constructor. The dirty flag set by invalidateAll only drives
 * hasPendingBindings until executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class FrameTextBinding extends TextOnlyBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the label is looked up by id, at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.frameTextLabel, 1);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public FrameTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 2 slots: the root plus the one id above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        // Links this binding to the root view so the data-binding library can find it from that
        // view.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock so that the scheduled rebind does not happen while the flag is
        // held.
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
        // There are no variables, so every id is answered with true.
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
            // Any binding id returns false because nothing is observed.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // No expressions to run; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
