/*
 * Builds the binding for an inflated car-wash cart item. mapBindings fills a nine-slot array, with
 * the root at slot 0 and eight views at the slots sViewsWithIds gives their ids, and the private
 * constructor casts slots 1 to 8 into the SpinnerBarrierBinding base in slot order. It then clears
 * the root's layout tag, stores the binding on the root and queues a pass, which only resets the
 * dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/** Binds the carwash_cart_item layout: a wash's name, details, prices, quantity and remove link. */
public class PaymentSummaryBinding2 extends SpinnerBarrierBinding {

    /**
     * Ids come from AppResources.ViewIds, not R.id; the slot numbers decide which base parameter
     * each view lands in.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.carwash_cart_item_barrier, 1);
        sViewsWithIds.put(AppResources.ViewIds.item_description, 2);
        sViewsWithIds.put(AppResources.ViewIds.item_name, 3);
        sViewsWithIds.put(AppResources.ViewIds.item_icon, 4);
        sViewsWithIds.put(AppResources.ViewIds.item_price, 5);
        sViewsWithIds.put(AppResources.ViewIds.carwash_cart_item_quantity, 6);
        sViewsWithIds.put(AppResources.ViewIds.item_original_price, 7);
        sViewsWithIds.put(AppResources.ViewIds.carwash_cart_item_remove, 8);
    }

    private long mDirtyFlags = -1L;

    public PaymentSummaryBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private PaymentSummaryBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 6 must hold a Spinner and slot 1 a ConstraintLayout Barrier, otherwise the casts
        // throw ClassCastException.
        super(component, root, 0,
                (androidx.constraintlayout.widget.Barrier) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.Spinner) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because mDirtyFlags starts at -1, until executeBindings sets
            // it to 0.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
