/*
 * Binds a header row made of a root ConstraintLayout and three TextViews to PriceRowBinding3's
 * fields. The layout has no expressions or variables, so the binding's only state is mDirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class TextRowBinding extends PriceRowBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three texts take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.text_row_text_1, 1);
        sViewsWithIds.put(AppResources.ViewIds.text_row_text_2, 2);
        sViewsWithIds.put(AppResources.ViewIds.text_row_text_3, 3);
    }

    public TextRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Produces 4 slots, which the private constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 is passed first, and the texts follow in the order 2, 3, 1 to match
        // the superclass parameters.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // headerLayout is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on view.
        this.headerLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Accepts every id, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
