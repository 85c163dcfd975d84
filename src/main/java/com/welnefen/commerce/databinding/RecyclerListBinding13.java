/*
 * Binds a ConstraintLayout root that holds a title TextView and a RecyclerView, which are passed
 * to the superclass. The binding has no variables or observed fields, so the list's adapter and
 * contents are not set here, and a pass only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public class RecyclerListBinding13 extends TextRecyclerViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The title takes slot 1 and the list takes slot 2. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.recycler_list_title, 1);
        viewsWithIds.put(AppResources.ViewIds.recycler_list_items, 2);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerListBinding13(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The three slots are the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerListBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed local fields. The title comes before the list in the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the mapping marker from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 marks the binding pending until executeBindings. invalidateAll stores 1, so it is still
     * pending.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and reports success, even though nothing is held.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the RecyclerView is left as it is.
            this.dirtyFlags = 0;
        }
    }
}
