/*
 * Binds a summary row by handing its root ConstraintLayout (slot 0) and three TextViews (slots 1
 * to 3) to SummaryRowBinding, so this class keeps no view fields of its own. With no observables
 * and no includes, its only state is mDirtyFlags. invalidateAll sets it to 0x1, and
 * executeBindings clears it without updating any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.R;

public class OrderSummaryBinding3 extends SummaryRowBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root, and these ids give slots 1 to 3, so mapBindings is asked for 4
        // slots.
        viewIdToIndex.put(R.id.summary_text, 1);
        viewIdToIndex.put(R.id.summary_total, 2);
        viewIdToIndex.put(R.id.summary_amount, 3);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    private OrderSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first and slot 0 third; the superclass constructor decides which field
        // each becomes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // rowLayout is set by the superclass constructor, so its tag can only be cleared after the
        // super call returns.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings to consult, only this binding's own flags decide the result.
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
