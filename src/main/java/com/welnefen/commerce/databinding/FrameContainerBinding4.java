/*
 * Concrete binding whose only view is the root FrameLayout, which it hands to
 * FrameContainerBinding3 as its container frame. It observes no fields, so its dirty flag only
 * marks that a pass is pending, and executeBindings just clears that flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding4 extends FrameContainerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x1.
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public FrameContainerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables are null, so mapBindings fills a one-element array with only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    
    private FrameContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and onFieldChange returns false in every case.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has located it, before the binding is stored on
        // the root.
        this.containerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
