/*
 * Binds a layout made of a LinearLayout root and a RecyclerView found by id. The RecyclerView goes
 * to the parent binding, and the root, which the parent has no parameter for, is kept in a private
 * field. After the root's tag is cleared, invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only resets that mark, as there are no variables or observed fields.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerContainerBinding extends RecyclerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id-mapped view; slot 0 is the root, which gives an array of 2.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.recyclerView, 1);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;

    public RecyclerContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    private RecyclerContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mark is what turns hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }
}
