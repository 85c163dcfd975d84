/*
 * Binds a delivery-details form with no bound expressions. Its root ConstraintLayout holds a
 * title, a container with an icon and two texts, two text input layouts, a checkbox and a button.
 * Construction walks the root once into an eleven-slot array and passes the views to the
 * superclass in its parameter order rather than slot order. It then tags the root with this
 * binding and requests a first pass. A single lock-guarded dirty bit tracks that pass:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutFormBinding3 extends FormBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 are assigned in the order listed here, with the root at slot 0; the casts
        // in the private constructor must use the same numbers, e.g. the button is slot 10 and the
        // edit text is slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_title, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_container, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_icon, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_primary_text, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_secondary_text, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_input_layout, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.input_edit_text, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_extra_input_layout, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_checkbox, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.delivery_details_button, 10);
    }


    /**
     * Only bit 0x1, full invalidation, is set after construction.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CheckoutFormBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CheckoutFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: button, checkbox, container, icon, two
        // texts, root, extra input layout, title, input layout, edit text. Zero local field ids
        // are observed.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        );
        // Slot 0, the root, is exposed through the superclass field passwordLayout; its marker tag
        // is cleared once it has been collected.
        this.passwordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass; no view values are written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
