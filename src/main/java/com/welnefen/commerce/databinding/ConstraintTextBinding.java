/*
 * Binds an order-summary ConstraintLayout made of six TextViews, a button and a guideline, with no
 * data variables. mapBindings fills 9 slots: eight come from the ids below, and slot 0 is the
 * root, which the superclass keeps as container. After construction invalidateAll flags a pending
 * rebind, and executeBindings only clears the flag again.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ConstraintTextBinding extends OrderSummaryBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are filled by id lookup; slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryHeading, 1);
        sViewsWithIds.put(AppResources.ViewIds.orderSummarySubheading, 2);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryDetail, 3);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryAmount, 4);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryNote, 5);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryFootnote, 6);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryButton, 7);
        sViewsWithIds.put(AppResources.ViewIds.orderSummaryGuideline, 8);
    }

    private long mDirtyFlags;

    public ConstraintTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the button (slot 7) and guideline (slot 8)
        // come first, then the root from slot 0, and the heading (slot 1) follows the subheading
        // (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
    // The root is reached through the superclass field, since this class keeps no root field of
    // its own.
    this.container.setTag(null);
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only bit this class uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
        return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is answered with true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int bindingId,
        Object result,
        int fieldId__) {
        switch (bindingId) {
                default: {
            // No observed fields exist, so no change is ever acted on.
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // Nothing is bound; resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
