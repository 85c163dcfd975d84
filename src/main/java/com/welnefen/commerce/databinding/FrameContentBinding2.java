/*
 * Binds a layout with a LinearLayout root, two FrameLayouts and a divider View. The parent binding
 * receives the divider and both frames, while the root, which the parent has no parameter for, is
 * kept in a private field here. After mapping, the constructor clears the binding tags on
 * topContainer and the root, marks the binding dirty and requests a rebind. executeBindings then
 * only resets the mask.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FrameContentBinding2 extends SplitContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.fragmentContainer, 2);
        // Only slots 2 and 3 are found by id. Slots 0 and 1 have no id entry and are filled from
        // binding tags on those views, which is why two tags are cleared below.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.divider, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;

    public FrameContentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    private FrameContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (View) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.topContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        // As with topContainer above, the tag is cleared once the view sits in its slot.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit this binding uses; executeBindings clears it again.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
