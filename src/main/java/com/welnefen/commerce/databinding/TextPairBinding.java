/*
 * Binds a LinearLayout root with two TextViews found by id and passes all three to the parent
 * binding, so no private view field is needed here. The public constructor has mapBindings fill a
 * three-slot array. The private one casts the slots into the parent's parameters, clears the
 * root's tag, marks the binding dirty and requests a rebind. With no variables, executeBindings
 * only resets that mark.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class TextPairBinding extends LinearTextLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.pairFirstText, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.pairSecondText, 2);
    }

    public TextPairBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    
    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root comes first, then the text at slot 2 before the text at slot 1, matching the
        // parent's parameter order. Swapping the two indices would still compile but exchange the
        // two TextViews.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.linearLayout.setTag(null);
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
