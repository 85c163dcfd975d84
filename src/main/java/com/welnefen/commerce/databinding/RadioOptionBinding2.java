/*
 * Binds a layout that is a single RadioButton. With a null id map and a slot count of 1,
 * mapBindings returns only the root, which is passed to the superclass and read back as
 * optionButton. Nothing is observed, so mDirtyFlags goes to 0x1 on invalidateAll and back to 0 in
 * executeBindings, which sets no view values.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RadioOptionBinding2 extends RadioOptionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        // A null map means no view is looked up by id; the root is the only slot.
        viewIdToIndex = null;
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;

    public RadioOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }
    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // optionButton holds the root view. Its layout tag is cleared only after the super call
        // has set the field.
        this.optionButton.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs executeBindings, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
