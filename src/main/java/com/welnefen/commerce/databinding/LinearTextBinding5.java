/*
 * Binds a LinearLayout holding three TextViews (a title, a subtitle and a caption), with no data
 * variables. mapBindings fills 4 slots: the root LinearLayout at slot 0 and the three labels at
 * slots 1 to 3. The labels are passed to the ThreeLabelBinding constructor in that slot order.
 * invalidateAll marks a pending rebind, which executeBindings clears without touching any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class LinearTextBinding5 extends ThreeLabelBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids in title, subtitle, caption order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.threeLabelTitle, 1);
        sViewsWithIds.put(AppResources.ViewIds.threeLabelSubtitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.threeLabelCaption, 3);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLinear;

    public LinearTextBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearTextBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // All bits are set until invalidateAll narrows them to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootLinear = (android.widget.LinearLayout) bindings[0];
        this.mRootLinear.setTag(null);
        // Ties this binding to the root so the data-binding library can find it from the view.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so the flag is still set when this
        // returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist; every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int bindingId,
        Object result,
        int fieldId__) {
        switch (bindingId) {
                default: {
            // Nothing is observed, so false is returned for every id.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // There are no expressions, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
