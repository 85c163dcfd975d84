/*
 * Concrete binding for product_recommendation_item, made from an inflated view. mapBindings fills
 * a seven-slot array from the id table, with the root ConstraintLayout in slot 0. The private
 * constructor hands the slots to ConstraintActionBinding in its own argument order, not in slot
 * order. The mDirtyFlags field is guarded by the instance lock: it is set at construction and by
 * invalidateAll, and cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the product_recommendation_item layout: a recommended product's card (the root), its
 * image, name, calories, price and add button. It has no variables.
 */
public class ButtonCardBinding extends ConstraintActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 (recommendation_add_button) to 6 (recommendation_actions). Slot 0 is
        // left for the root, which mapBindings places there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendation_add_button, 1);
        sViewsWithIds.put(R.id.recommendation_price, 2);
        sViewsWithIds.put(R.id.recommendation_image, 3);
        sViewsWithIds.put(R.id.recommendation_calories, 4);
        sViewsWithIds.put(R.id.recommendation_name, 5);
        sViewsWithIds.put(R.id.recommendation_actions, 6);
    }

    public ButtonCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: the root and the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ButtonCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the button (slot 1) first and the root (slot 0) last, so each cast
        // must match its slot: slot 6 is the LinearLayout and slots 2, 4 and 5 are the texts.
        super(component, view, 0, (Button) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0]);
        // constraintRoot is the slot-0 root; its layout tag is cleared before setRootTag reuses
        // the root's tag for this binding.
        this.constraintRoot.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
