/*
 * Binds a ConstraintLayout-rooted layout with a horizontal RecyclerView and a TextView, and with
 * no variables. The constructor maps three slots, passes the list and the text to the parent
 * binding, keeps the root privately, clears its tag and invalidates everything. executeBindings
 * then only resets the dirty flag, since no values are bound.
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

import com.welnefen.commerce.R;

public class RecyclerCardBinding extends RecyclerTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids are not in slot order: horizontal_list is slot 2 and next_button is slot 1; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.horizontal_list, 2);
        sViewsWithIds.put(R.id.next_button, 1);
    }

    public RecyclerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reads it under the same lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because there are no variables to hold.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to RecyclerView and slot 1 to TextView, matching the ids above; a
        // mismatch would fail with ClassCastException during construction.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Sets bit 1 and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }
}
