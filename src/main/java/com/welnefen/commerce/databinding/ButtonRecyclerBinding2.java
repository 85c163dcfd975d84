/*
 * Connects an inflated layout whose root is a ConstraintLayout to the ButtonRecyclerBinding
 * fields, a RecyclerView and a Button found by id. The public constructor has mapBindings walk the
 * view tree into a three-slot array, and the private constructor casts those slots into the
 * superclass fields. There are no variables or observed fields, so the dirty-flag methods only
 * track whether a rebind was requested since the last executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class ButtonRecyclerBinding2 extends ButtonRecyclerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the mapBindings array where the view with that id lands. Slot
        // 0 holds the root, so the list takes slot 1 and the button slot 2.
        sViewsWithIds.put(AppResources.ViewIds.button_recycler_list, 1);
        sViewsWithIds.put(AppResources.ViewIds.button_recycler_button, 2);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public ButtonRecyclerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 must equal the root plus the two ids above, because the private constructor
        // reads slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ButtonRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, so the button in slot
        // 2 comes before the list in slot 1. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
