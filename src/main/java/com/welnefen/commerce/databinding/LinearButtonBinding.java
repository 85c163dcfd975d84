/*
 * Turns an inflated applied-coupon row into a binding object: the public constructor maps the view
 * tree into a three-slot array, and the private one hands slots 1 and 2 to the TextButtonBinding
 * base, tags the root and queues a first pass. Nothing is bound from data, so the dirty flag only
 * tracks whether a pass is pending.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/** Binds the carwash_cart_applied_coupon layout: the applied coupon's text and its remove button. */
public class LinearButtonBinding extends TextButtonBinding {

    /**
     * Maps each looked-up view id to its slot index; slot 0 is kept for the root, so the ids start
     * at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.carwash_applied_coupon_text, 1);
        sViewsWithIds.put(AppResources.ViewIds.carwash_applied_coupon_remove, 2);
    }

    private long mDirtyFlags = -1L;

    public LinearButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // Three slots: the root plus the two ids above. A view that is not found keeps a null
        // slot, which the casts pass on unchanged.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LinearButtonBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (android.widget.TextView) bindings[1], (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
