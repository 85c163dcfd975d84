/*
 * Binds a FrameLayout root that wraps one TextView, which is passed to the superclass. No data is
 * bound: the dirty flag only tracks whether the pass scheduled by invalidateAll has run.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class FrameLayoutTextBinding extends TextOnlyAltBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The text view is found by id and placed in slot 1. Slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.frame_layout_text, 1);
    }

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public FrameLayoutTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 2 covers exactly the root and the one text view, since nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FrameLayoutTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's binding tag is dropped after mapping so that the view keeps no leftover
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any non-zero value means pending. -1 holds until invalidateAll stores 1 and executeBindings
     * stores 0.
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
        // Schedules the pass that executeBindings performs, which here only zeroes the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Always answers true, whatever variableId is given.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
