/*
 * Hands RecyclerListBinding2 a RecyclerView and a title text view that sit under a
 * ConstraintLayout root. mapBindings puts the title at slot 1 and the list at slot 2 through
 * viewIds, and the root at slot 0. The private constructor casts them in the parent's order, which
 * puts the list first. With no variables bound, the only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding3 extends RecyclerListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        // The title is at 1 and the recycler at 2, and the size 3 passed to mapBindings leaves
        // room for root slot 0.
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.list_title, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.list_recycler, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private RecyclerListBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the title from slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Touches no views, including the RecyclerView, and only marks bindings as done.
            this.dirtyFlags = 0;
        }
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
