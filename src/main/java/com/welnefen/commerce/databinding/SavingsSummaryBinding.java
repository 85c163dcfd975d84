/*
 * Wires a ConstraintLayout root with three TextViews and no data variables. The public constructor
 * maps four slots from the view tree, and the private constructor casts them for the parent. The
 * dirty flag only tracks whether a rebind is pending.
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

import com.welnefen.commerce.AppResources;

public class SavingsSummaryBinding extends SummaryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers read by the casts below; slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.savings_summary_primary_text, 1);
        sViewsWithIds.put(AppResources.ViewIds.savings_summary_secondary_text, 2);
        sViewsWithIds.put(AppResources.ViewIds.savings_summary_tertiary_text, 3);
    }

    private long mDirtyFlags;
    private SavingsSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order: root (slot 0), tertiary text (3), primary text (1), secondary text (2).
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // rootLayout is the parent's field, filled from slot 0 above.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public SavingsSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because nothing is bound from data.
            this.mDirtyFlags = 0;
        }
    }
}
