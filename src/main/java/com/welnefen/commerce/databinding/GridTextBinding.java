/*
 * Gives GridCaptionBinding a GridLayout and a caption text view from a layout with a
 * ConstraintLayout root. Only the caption is listed in viewIds, at slot 2; the root in slot 0 and
 * the grid in slot 1 are not in the table. No data variables are bound, and dirtyFlags, guarded by
 * this object's lock, only tracks whether a rebind is pending.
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
import androidx.gridlayout.widget.GridLayout;

public class GridTextBinding extends GridCaptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        // The array size of 3 still reserves slots 0 and 1 even though only slot 2 is keyed by id.
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.grid_caption, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GridTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private GridTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The grid comes from slot 1 and the caption from slot 2, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags of the caption and the root are cleared after mapping, but the grid's tag is
        // not touched here.
        this.captionText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view values and only resets the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are written under the lock, but requestRebind runs only after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as executeBindings and invalidateAll, so the 64-bit read sees a whole value written by
        // either.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and then ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
