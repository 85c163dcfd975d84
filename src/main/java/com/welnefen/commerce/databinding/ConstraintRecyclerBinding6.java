/*
 * Binds a constraint layout with a container, two text views and a recycler list, and evaluates no
 * expressions of its own. mapBindings gathers the five views into an array. The private
 * constructor casts them into the parent's fields, clears the root's lookup tag and marks itself
 * dirty. The rebind scheduled by invalidateAll later calls executeBindings, whose only effect is
 * zeroing dirtyFlags. That is the point where hasPendingBindings starts returning false.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class ConstraintRecyclerBinding6 extends RecyclerListBinding11  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for views found by id; slot 0 is left for the tagged root.
        sViewsWithIds.put(AppResources.ViewIds.constraintRecyclerContainer, 1);
        sViewsWithIds.put(AppResources.ViewIds.constraintRecyclerFirstText, 2);
        sViewsWithIds.put(AppResources.ViewIds.constraintRecyclerSecondText, 3);
        sViewsWithIds.put(AppResources.ViewIds.constraintRecyclerList, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public ConstraintRecyclerBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintRecyclerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: the list in slot 4 is passed before the
        // second text in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because both the field
            // initializer and invalidateAll leave dirtyFlags non-zero.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing them, so setting a variable never marks this
        // binding dirty.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
