/*
 * Binds a FrameLayout that holds an image, a progress bar and a RecyclerView to the
 * ImageListBinding fields. Construction maps four slots, casts slots 1 to 3 into the superclass in
 * slot order, clears the root's mapping tag, stores the binding on the root and schedules a first
 * pass. After that, mDirtyFlags tracks whether the pass is still owed.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ImageListBinding2 extends ImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids after the root slot give an array of size 4.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.imageListImage, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.imageListProgress, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.imageListRecycler, 3);
    }

    public ImageListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageListBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
        );
        // The root is kept as a FrameLayout; a layout with a different root type would fail this
        // cast.
        this.mRoot = (FrameLayout) bindings[0];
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
            // A nonzero flag keeps hasPendingBindings true until the requested pass clears it.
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
        // Returns true for any id, and no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the pass sets no view values.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final FrameLayout mRoot;
}
