/*
 * Binds a ConstraintLayout holding a top and a bottom text view to the fields of DualTextBinding2,
 * and writes no values. mapBindings fills a three-slot array with the root in slot 0. The private
 * constructor passes the two texts on and keeps the root, and mDirtyFlags marks whether a rebind
 * is pending.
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

import com.welnefen.commerce.R;

public class TwoTextBinding3 extends DualTextBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // The top text takes slot 1 and the bottom text slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.two_text_top_text, 1);
        sViewsWithIds.put(R.id.two_text_bottom_text, 2);
    }

    public TwoTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    private TwoTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the bottom text, is passed before slot 1, so the superclass's first text
        // parameter receives the bottom view; swapping these would swap the two fields.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's mapping tag, then attaches this binding to view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // The -1 above becomes 1 and a rebind is requested.
        invalidateAll();
    }
}
