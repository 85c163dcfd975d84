/*
 * Binds a layout that is a single TextView serving as its own root. mapBindings returns a one-slot
 * array holding that view, which the superclass receives. Nothing is bound, so the dirty flag only
 * records a pending rebind between invalidateAll and executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SingleTextBinding20 extends TextViewBinding5 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    public SingleTextBinding20(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, for the root TextView at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }
    private SingleTextBinding20(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        // Clears the mapping tag on textView, the superclass field for the text view.
        this.textView.setTag(null);
        // Records this binding on the root so it can be reached from the view.
        setRootTag(root);
        // Runs after the field initializer, changing the flag from all ones to 0x1 and queuing a
        // rebind.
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
                // Stays true after construction until executeBindings resets the flag.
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
            // The text view has no bound expressions, so the rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }
}
