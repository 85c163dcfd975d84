/*
 * Connects the views of a detail layout to the DetailBinding superclass through the androidx data
 * binding library. A static table maps each view id to a slot from 1 to 22.
 * ViewDataBinding.mapBindings uses that table to fill a 23-entry array whose slot 0 holds the root
 * FrameLayout. The private constructor casts the entries and passes them to the superclass in the
 * order that constructor expects. The binding has no variables or observed fields. Its dirtyFlags
 * state, guarded by the instance lock, only records whether a pass is pending, and executeBindings
 * only clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class OfferCardBindingImpl extends DetailBinding {

    /**
     * Null because this layout declares no included layouts that mapBindings would need to
     * resolve.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Key is a view id and value is the slot that view takes in the array from mapBindings.
        // The slots are 1 through 22, and slot 0 is taken by the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_header_layout, 1);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_header_text, 2);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_title_text, 3);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_header_divider, 4);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_subtitle_text, 5);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_description_text, 6);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_action_frame, 7);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_action_button, 8);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_message_text, 9);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_secondary_button, 10);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_group, 11);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_divider, 12);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_layout, 13);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_title_text, 14);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_body_text, 15);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_background, 16);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_label_text, 17);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_value_text, 18);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_note_text, 19);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_footnote_text, 20);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_disclaimer_text, 21);
        viewIdMap.put(com.welnefen.commerce.AppResources.ViewIds.detail_primary_button, 22);
    }

    /**
     * The layout's top FrameLayout, taken from slot 0. It is kept here because it is not among the
     * views passed to the superclass.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout4;
    // view dirty flag
    private long dirtyFlags = -1;

    public OfferCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the array length, one more than the highest slot (22) in viewIdMap. A view added
        // to the map with slot 23 would fall outside the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private OfferCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example, the
        // first argument is bindings[10], the view with id detail_secondary_button, cast to
        // Button. The third is bindings[8], detail_action_button, cast to CtaButton. The 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.FrameLayout) bindings[7]
                , (com.welnefen.commerce.customview.CtaButton) bindings[8]
                , (android.view.View) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (com.welnefen.commerce.customview.CtaButton) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout4 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's ordinary view tag, which mapBindings has already used to locate the
        // root.
        this.rootLayout4.setTag(null);
        // Stores this binding on the root view so the data binding library can later find the
        // binding from the view.
        setRootTag(root);
        // dirtyFlags starts at -1, with every bit set. invalidateAll sets it to 1 and requests a
        // rebind, so one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only while holding this object's lock, so the check
        // cannot see a value that is only half updated. Any non-zero value, including the initial
        // -1, means a pass is pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used. There are no variables, so nothing else can become
            // dirty.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released. The library schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written. The pass only marks the binding as up to date, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted and the value is discarded, because the layout
        // has nothing to store it in.
        return true;
    }

}
