/*
 * Binds a FrameLayout-rooted form: ten child views found by id are passed to FormEntryBinding, and
 * the root is kept here as rootLayout. The form has no observables and no includes. As a result,
 * mDirtyFlags only toggles between 0x1 after invalidateAll and 0 after executeBindings, and
 * executeBindings writes no view values.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.R;

public class PaymentFormBinding extends FormEntryBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // The ten ids fill slots 1 to 10, and slot 0 is the root FrameLayout, giving 11 slots in
        // all.
        viewIdToIndex.put(R.id.btn_apply_pin, 1);
        viewIdToIndex.put(R.id.et_pin, 2);
        viewIdToIndex.put(R.id.tv_available_loyalty_points_title, 3);
        viewIdToIndex.put(R.id.tv_available_loyalty_points_value, 4);
        viewIdToIndex.put(R.id.tv_amount_for_rewards_title, 5);
        viewIdToIndex.put(R.id.tv_amount_for_rewards_value, 6);
        viewIdToIndex.put(R.id.et_amount_to_redeem, 7);
        viewIdToIndex.put(R.id.btn_apply_partial_amount_to_rewards, 8);
        viewIdToIndex.put(R.id.tv_redeeming_points_title, 9);
        viewIdToIndex.put(R.id.tv_redeeming_points_value, 10);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, slot 8
        // is passed first and slot 1 fourth. Each cast expects the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on; setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // that pass runs.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags. With no bound expressions there is nothing else to apply, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
