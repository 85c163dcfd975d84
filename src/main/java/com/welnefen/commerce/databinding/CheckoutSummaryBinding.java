/*
 * Binds a sixteen-slot layout to view references for its parent class: the root ConstraintLayout
 * in slot 0 and fifteen views found by id in slots 1 to 15. The private constructor casts each
 * slot to its widget type and passes the fifteen to the parent in the parent's parameter order. It
 * then clears the root tag, records this binding on the root and invalidates. No variables or
 * observed fields exist, so executeBindings does nothing but clear the dirty flag that
 * invalidateAll set.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public class CheckoutSummaryBinding extends CtaCardBinding4 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a pass is pending. After construction only 1 and 0 are ever written.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids run contiguously from 1 to 15. Slot 0 is left for the root, which mapBindings finds
        // by its tag.
        sViewsWithIds.put(AppResources.id.checkout_header_layout, 1);
        sViewsWithIds.put(AppResources.id.checkout_title_text, 2);
        sViewsWithIds.put(AppResources.id.checkout_subtitle_text, 3);
        sViewsWithIds.put(AppResources.id.checkout_action_button, 4);
        sViewsWithIds.put(AppResources.id.checkout_content_layout, 5);
        sViewsWithIds.put(AppResources.id.checkout_summary_text, 6);
        sViewsWithIds.put(AppResources.id.checkout_detail_text, 7);
        sViewsWithIds.put(AppResources.id.checkout_primary_button, 8);
        sViewsWithIds.put(AppResources.id.checkout_guideline, 9);
        sViewsWithIds.put(AppResources.id.checkout_info_layout, 10);
        sViewsWithIds.put(AppResources.id.checkout_info_text, 11);
        sViewsWithIds.put(AppResources.id.checkout_message_text, 12);
        sViewsWithIds.put(AppResources.id.checkout_footer_text, 13);
        sViewsWithIds.put(AppResources.id.checkout_secondary_button, 14);
        sViewsWithIds.put(AppResources.id.checkout_group, 15);
    }

    public CheckoutSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the root slot plus the fifteen id entries; it must grow with the table above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CheckoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: for example, 14 comes third and 4 last. Many slots
        // are TextViews or CtaButtons, so a swapped pair of the same type would compile and attach
        // the wrong view.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.welnefen.commerce.customview.CtaButton) bindings[14], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Group) bindings[15], (android.widget.TextView) bindings[12], (com.welnefen.commerce.customview.CtaButton) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[4]);
        // Slot 0 is kept here as the root instead of going to the parent.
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
        // Always false, since no observable field is registered that could mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id while ignoring the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
