/*
 * Binds the checkout loading layout, whose root FrameLayout wraps a ConstraintLayout holding a
 * view, a check box, a button and a progress bar. mapBindings fills a six-slot array: the two
 * layouts at 0 and 1 and the four children at 2 to 5. The children go to the superclass, and the
 * layouts are kept here. The dirty flag only tracks requested rebinds, because nothing is bound.
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckoutLoadingBinding extends ButtonCheckBoxProgressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {

        // view id -> index in the bindings array
        VIEW_ID_MAP = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 belong to the FrameLayout and ConstraintLayout.
        // Neither has an id entry, so mapBindings fills them from their data binding tags.
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.checkoutLoadingView, 2);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.checkoutLoadingCheckBox, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.checkoutLoadingButton, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.checkoutLoadingProgress, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;

    public CheckoutLoadingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private CheckoutLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's parameter order, not index order: Button 4,
        // CheckBox 3, View 2, ProgressBar 5. Each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both layouts had their slots filled through tags, and those tags are cleared once
        // mapping is done.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 0x1 and a first rebind is
        // queued.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The only values used are all-ones before
            // construction finishes, 0x1 after invalidateAll, and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
