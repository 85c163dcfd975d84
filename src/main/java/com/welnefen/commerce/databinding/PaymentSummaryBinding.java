/*
 * Binds a layout rooted in a ConstraintLayout to the fields of CardCtaBinding: a CardView, an
 * ImageView, four TextViews, a LinearLayout and a CtaButton. mapBindings fills nine slots, the
 * root and the eight ids listed below. The root is kept as a superclass field rather than here.
 * With no variables or observed fields, executing bindings only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class PaymentSummaryBinding extends CardCtaBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow this list, and the private constructor reads them back by the same
        // numbers, so the two must change together.
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_title, 1);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_subtitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_card, 3);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_icon, 4);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_details, 5);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_label, 6);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_value, 7);
        sViewsWithIds.put(AppResources.ViewIds.payment_summary_button, 8);
    }

    /**
     * -1 sets every bit, so the view counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    public PaymentSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private PaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass alongside the children, as its layout field.
        // The arguments follow the superclass parameter order rather than slot order, with 0
        // observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.welnefen.commerce.customview.CtaButton) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the mapping tag on the root held by the superclass before this binding is
        // attached to it.
        this.layout.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
