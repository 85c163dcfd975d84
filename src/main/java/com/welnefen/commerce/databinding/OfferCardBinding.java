/*
 * Binds a seven-slot layout: a root ConstraintLayout kept here in slot 0, plus six views found by
 * id that go to the parent class. Those six are two LinearLayouts, two ImageViews and two
 * TextViews. The constructor maps and casts the slots, clears the root tag, records the binding on
 * the root and invalidates. executeBindings only resets the dirty flag, since no variables or
 * observed fields are bound.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public class OfferCardBinding extends DualSectionRowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, so the title is slot 1 even though the parent
        // receives the header layout (slot 2) first.
        sViewsWithIds.put(AppResources.id.offer_card_title, 1);
        sViewsWithIds.put(AppResources.id.offer_card_header_layout, 2);
        sViewsWithIds.put(AppResources.id.offer_card_header_icon, 3);
        sViewsWithIds.put(AppResources.id.offer_card_body_layout, 4);
        sViewsWithIds.put(AppResources.id.offer_card_body_icon, 5);
        sViewsWithIds.put(AppResources.id.offer_card_message, 6);
    }

    public OfferCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is header layout, title, header icon, body layout, body icon, message: slot 2
        // before slot 1, then the rest ascending.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for every id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
