/*
 * Binds a frame layout holding a recycler view, a button and a progress bar, with no variables.
 * The public constructor gathers the views into a four-slot array keyed by sViewsWithIds and
 * passes slots 2, 3 and 1 to the superclass in its button, progress bar, recycler order. It keeps
 * slot 0 as the root and requests the first rebind. The dirty flag is the only state:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FrameRecyclerBinding extends RecyclerProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recyclerView, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.button, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.progressBar, 3);
    }

    @NonNull
    private final FrameLayout mRootView;

    public FrameRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrameRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is non-zero while a rebind is pending. It starts at -1, and the constructor's call
     * to invalidateAll sets it to 1, so a new instance always reports pending work until
     * executeBindings runs.
     */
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
