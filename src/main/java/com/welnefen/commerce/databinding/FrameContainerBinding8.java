/*
 * Binds a layout consisting of one FrameLayout, which is its own root. With no id map and no
 * includes, mapBindings returns a one-slot array whose slot 0 is that root, and the superclass
 * receives it. Nothing is bound, so the dirty flag only tracks whether a rebind was requested
 * since the last executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FrameContainerBinding8 extends ContainerFrameBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    public FrameContainerBinding8(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 1 covers exactly the root at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }
    private FrameContainerBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the tag on containerFrame, the superclass field for the frame, now that mapping
        // is done.
        this.containerFrame.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Runs after field initializers, so the flag becomes 0x1 and one rebind is queued.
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
            if (mDirtyFlags != 0) {
                // Pending from construction until executeBindings clears the flag.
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
            // The only effect of a rebind is this reset, since nothing is bound to the frame.
            mDirtyFlags = 0L;
        }
    }
}
