/*
 * Binds the inbox list layout by giving RecyclerBinding3 the list found under item_list. The
 * constructor maps a two-slot array, tags the root and requests a first pass. The dirty flag
 * starts with all bits set, is set to 1 by invalidateAll and cleared by executeBindings.
 * hasPendingBindings reads it under the same lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/** Binds the fragment_inbox_list layout: the inbox's message list (RecyclerBinding3's itemList). */
public class FragmentInboxListBinding extends RecyclerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list has an id; the root fills slot 0 without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the list takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentInboxListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 2 holds the root and the list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentInboxListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The view under item_list must be a RecyclerView or this cast throws.
        super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // The root was found by its tag; the tag is cleared once mapped.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as due; requestRebind then schedules executeBindings instead of running
            // it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }
}
