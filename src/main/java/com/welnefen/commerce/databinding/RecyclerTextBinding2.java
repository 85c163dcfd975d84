/*
 * Binds a linear layout holding two text views and a recycler list to the parent binding. The root
 * layout itself is one of the parent's fields rather than a field here. mapBindings fills four
 * slots, and the private constructor casts them, clears the inherited layout's tag, tags the root
 * and calls invalidateAll. The scheduled executeBindings only clears dirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class RecyclerTextBinding2 extends RecyclerLinearBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 for the texts and list; slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.recyclerLinearFirstText, 1);
        sViewsWithIds.put(AppResources.ViewIds.recyclerLinearSecondText, 2);
        sViewsWithIds.put(AppResources.ViewIds.recyclerLinearList, 3);
    }

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public RecyclerTextBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed second; the list in slot 3 comes before the second text in
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]);

        // contentLayout is inherited and must already be set by the parent's constructor.
        this.contentLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
