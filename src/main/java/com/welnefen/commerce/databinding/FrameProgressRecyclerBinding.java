/*
 * Binds a frame layout containing a recycler view and a progress bar, with no variables and no
 * observed fields. mapBindings fills a three-slot array, with slot 0 becoming the root and slots 1
 * and 2 the two child views. invalidateAll then marks the binding dirty and schedules a rebind.
 * executeBindings only clears the dirty flag, so a rebind changes nothing on screen.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FrameProgressRecyclerBinding extends ProgressRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The recycler view goes to slot 1 and the progress bar to slot 2; the size passed to
     * mapBindings must exceed the largest slot for the array to hold them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recyclerView, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.progressBar, 2);
    }

    @NonNull
    private final FrameLayout mRootView;

    public FrameProgressRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is passed before slot 1 because the superclass constructor takes the progress bar
     * first, as the casts show.
     */
    private FrameProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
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
                return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
