/*
 * Binds a linear layout with a top view, a text, an item list and a bottom view to the parent
 * binding. mapBindings fills five slots. The private constructor casts them in the parent's
 * parameter order, clears the root's tag and attaches itself to the root. invalidateAll schedules
 * a pass. That pass is executeBindings, which only zeroes dirtyFlags, so hasPendingBindings turns
 * false after it.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class RecyclerListBinding12 extends RecyclerListBinding10  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4 from top to bottom; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.recyclerListTopView, 1);
        sViewsWithIds.put(AppResources.ViewIds.recyclerListText, 2);
        sViewsWithIds.put(AppResources.ViewIds.recyclerListItems, 3);
        sViewsWithIds.put(AppResources.ViewIds.recyclerListBottomView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public RecyclerListBinding12(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed from the slots: bottom view (4), list (3), text (2), then top view
        // (1).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        // Clears the root's lookup tag after mapping.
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
                // Sets the single dirty bit; hasPendingBindings reads it under the same lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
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
