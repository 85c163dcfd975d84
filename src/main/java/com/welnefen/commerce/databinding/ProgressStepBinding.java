/*
 * Binds a seven-slot layout with a FrameLayout root kept in slot 0. The other six views are found
 * by id: an inner ConstraintLayout, a LinearLayout and four plain marker Views. The markers are
 * passed to the parent from slot 6 down to slot 3, which is first marker to fourth, followed by
 * the two layouts. invalidateAll sets the dirty flag to 1, executeBindings resets it, and no
 * variables or fields are bound.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnefen.commerce.AppResources;

public class ProgressStepBinding extends DividerGridBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout5;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.progress_step_layout, 1);
        sViewsWithIds.put(AppResources.id.progress_step_container, 2);
        // The markers are listed fourth to first, so the fourth marker gets the lowest slot, 3,
        // and the first marker the highest, 6.
        sViewsWithIds.put(AppResources.id.progress_step_fourth_marker, 3);
        sViewsWithIds.put(AppResources.id.progress_step_third_marker, 4);
        sViewsWithIds.put(AppResources.id.progress_step_second_marker, 5);
        sViewsWithIds.put(AppResources.id.progress_step_first_marker, 6);
    }

    public ProgressStepBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading slots 6, 5, 4, 3 hands the parent the markers first to fourth. All four are cast
        // only to View, so a slip here would go unnoticed at compile and run time.
        super(bindingComponent, root, 0, (android.view.View) bindings[6], (android.view.View) bindings[5], (android.view.View) bindings[4], (android.view.View) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.LinearLayout) bindings[2]);
        rootLayout5 = (FrameLayout) bindings[0];
        rootLayout5.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, as no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
