/*
 * Binds a linear layout showing two images, each given to the parent binding. Three slots come
 * from mapBindings. The constructor passes them in the parent's parameter order, clears the root's
 * tag, sets this binding as the root tag and requests a rebind. The rebind runs executeBindings,
 * which only sets dirtyFlags to zero, so the images are left untouched.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class LinearTwoImageBinding extends ImagePairBinding   {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The first image is slot 1 and the second slot 2; slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.pairFirstImage, 1);
        sViewsWithIds.put(AppResources.ViewIds.pairSecondImage, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public LinearTwoImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinearTwoImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the second image) is passed before slot 1, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags after construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
