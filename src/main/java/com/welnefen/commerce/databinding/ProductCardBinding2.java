/*
 * Binds a ten-slot layout: the root ConstraintLayout in slot 0 and nine views found by id. All ten
 * are handed to the parent class, so no root field is kept here. The private constructor casts the
 * slots to ImageView, TextView or ConstraintLayout in the parent's parameter order. It then clears
 * a tag through the parent's rowLayout field, records the binding on the root and invalidates.
 * Only a dirty flag changes afterwards.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ProductCardBinding2 extends TextCardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the heading text, though the parent receives it last.
        sViewsWithIds.put(AppResources.id.product_card_heading, 1);
        sViewsWithIds.put(AppResources.id.product_card_top_layout, 2);
        sViewsWithIds.put(AppResources.id.product_card_image, 3);
        sViewsWithIds.put(AppResources.id.product_card_primary_text, 4);
        sViewsWithIds.put(AppResources.id.product_card_secondary_text, 5);
        sViewsWithIds.put(AppResources.id.product_card_detail_text, 6);
        sViewsWithIds.put(AppResources.id.product_card_bottom_layout, 7);
        sViewsWithIds.put(AppResources.id.product_card_icon, 8);
        sViewsWithIds.put(AppResources.id.product_card_footer_text, 9);
    }

    public ProductCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the root plus nine ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the seventh argument. Three slots are ConstraintLayouts and several
        // are TextViews, so a misplaced index of the same type would compile and bind the wrong
        // view.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.TextView) bindings[1]);
        rowLayout.setTag(null);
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
        // Nothing is observed, so every change report is ignored.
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
