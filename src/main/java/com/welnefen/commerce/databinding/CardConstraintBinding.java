/*
 * Binds a layout of three views, a root FrameLayout with a ConstraintLayout and a TextView found
 * by id, and hands them to the parent binding's fields. The public constructor has mapBindings
 * collect the views into a three-slot array, and the private one casts each slot into place.
 * invalidateAll then marks the binding dirty and requests a rebind. With no variables and no
 * observed fields, executeBindings has nothing to apply and only clears the dirty mask.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CardConstraintBinding extends ConstraintTextFrameLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills in the result array for the view with that
        // id; slot 0 holds the root, so the array size is 3.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cardConstraint, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cardText, 2);
    }

    public CardConstraintBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    
    private CardConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // Clears the root's binding tag once the root sits in its slot.
        this.frameLayout.setTag(null);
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

    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to the single
     * bit 0x1.
     */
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
            // Each read and write after construction holds this binding's lock, so a mark set on
            // one thread is seen on another.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
