/*
 * Binds a constraint-layout row of one image and three text views, giving each view to the parent
 * binding and evaluating no expressions of its own. The public constructor has mapBindings fill a
 * slot array from the inflated tree. The private one casts those slots into the parent's fields,
 * tags the root with this binding and marks the binding dirty. The scheduled rebind then runs
 * executeBindings, which only clears dirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class ConstraintImageTextBinding4 extends IconThreeTextBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // which mapBindings finds by its tag, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.iconThreeTextIcon, 1);
        sViewsWithIds.put(AppResources.ViewIds.iconThreeTextFirstText, 2);
        sViewsWithIds.put(AppResources.ViewIds.iconThreeTextSecondText, 3);
        sViewsWithIds.put(AppResources.ViewIds.iconThreeTextThirdText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ConstraintImageTextBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintImageTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 4 (the third
        // text) comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the tag mapBindings used to find the root, so the tag no longer marks this view
        // for binding lookup.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling a pass never holds this binding's monitor.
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
                this.dirtyFlags = 0;
        }
    }
}
