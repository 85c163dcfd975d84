/*
 * Binds a FrameLayout that wraps one ShapeableImageView, with no data variables. mapBindings fills
 * 2 slots, the root frame at slot 0 and the image, found by id, at slot 1. The image is passed to
 * the ShapeableImageLayoutBinding constructor. The dirty flag only tracks whether a rebind is
 * pending, since executeBindings changes no view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ShapeImageBinding extends ShapeableImageLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image is the only view looked up by id; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.shapeableImage, 1);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public ShapeImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 2 slots: the root plus the one id above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        // Lets the data-binding library map the root view back to this binding.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no variables, every id is answered with true.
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
            // No observed fields, so no change is ever reported.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // Nothing to bind; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
