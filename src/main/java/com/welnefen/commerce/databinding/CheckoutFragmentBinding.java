/*
 * Binds the checkout screen. A FrameLayout root wraps a LinearLayout that includes a
 * delivery-details form and a curbside-pickup card row, alongside 23 id-tagged views for the
 * header, fulfillment, details, comment and footer sections. Construction fills a 27-slot array in
 * one walk of the view tree, hands most views to the superclass, keeps the two wrappers itself and
 * registers both included bindings as contained. Lifecycle owner, invalidation, pending-state
 * checks and execution are forwarded to both includes. A lock-guarded flag word records full
 * invalidation and change notices from either include; executeBindings clears it and then runs the
 * includes' own pending bindings.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutFragmentBinding extends AddressFormBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty-seven slots. The LinearLayout at slot 1 includes the delivery-details layout into
        // slot 2 and the curbside-pickup layout into slot 3, so the name, slot and layout-id
        // arrays must stay in matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1
                , new String[]{"checkout_fulfillment_info_delivery_details", "checkout_curbside_pickup"}
                , new int[]{2, 3}
                , new int[]{com.welnefen.commerce.AppResources.LayoutIds.checkout_fulfillment_info_delivery_details, com.welnefen.commerce.AppResources.LayoutIds.checkout_curbside_pickup});
        // Ids map to slots 4 through 26 in listed order; e.g. checkout_comment_input_layout goes
        // to 21 and input_edit_text to 22, the numbers the constructor's casts rely on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_header_title, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_header_subtitle, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_fulfillment_label, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_fulfillment_title, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_fulfillment_description, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_fulfillment_button, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_container, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_title, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_row, 12);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_icon, 13);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_primary_text, 14);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_secondary_text, 15);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_extra_text, 16);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_details_button, 17);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_comment_container, 18);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_comment_icon, 19);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_comment_label, 20);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_comment_input_layout, 21);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.input_edit_text, 22);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_divider, 23);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_footer_title, 24);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_footer_value, 25);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.checkout_footer_label, 26);
    }


    /**
     * Root view taken from slot 0 and kept by this class.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * The LinearLayout at slot 1 that hosts both included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout2;

    /**
     * Bit 0x1 means the form include changed, bit 0x2 means the card-row include changed, and bit
     * 0x4 means full invalidation.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CheckoutFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private CheckoutFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are observed, matching the two cases in onFieldChange. The includes
        // from slot 3 (card row) and slot 2 (form) are passed in the superclass parameter order,
        // which differs from slot order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[9]
                , (com.welnefen.commerce.databinding.CardRowBinding) bindings[3]
                , (android.view.View) bindings[23]
                , (com.welnefen.commerce.databinding.FormBinding) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        );
        // Registers each include as a child, so a rebind request from either one is passed up to
        // this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Slot 1 is kept here rather than passed to the superclass.
        this.containerLayout2 = (android.widget.LinearLayout) bindings[1];
        this.containerLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so their lifecycle-aware observations
        // follow this screen.
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending include-change bits, which 0x4 supersedes.
            dirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind schedules this binding's pass.
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each include is checked after the lock is released, as each guards its own flags; any
        // one with pending work makes the answer true.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local id 0 carries a FormBinding and id 1 a CardRowBinding; any other id returns
                // false.
                return onChangeCheckoutForm((com.welnefen.commerce.databinding.FormBinding) object, fieldId);
            }
            case 1 : {
                return onChangeFulfillmentInfo((com.welnefen.commerce.databinding.CardRowBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCheckoutForm(com.welnefen.commerce.databinding.FormBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized (this) {
                        // Property ids other than 0 return false without marking anything.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFulfillmentInfo(com.welnefen.commerce.databinding.CardRowBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized (this) {
                        // Sets the card-row bit, 0x2, leaving the form bit and the
                        // full-invalidation bit as they were.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change reported while they execute leaves a
            // new bit rather than being erased.
            this.dirtyFlags = 0;
        }
        // Footer first, then header; this binding writes no view values of its own.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }
}
