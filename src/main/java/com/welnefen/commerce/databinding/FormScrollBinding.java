/*
 * Binds a scrolling form layout with a FrameLayout root. The views come out of the inflated tree
 * through mapBindings: a ScrollView, several LinearLayouts, label and message TextViews, a
 * TextInputEditText inside a CustomizableTextInputLayout, a CheckBox, a submit Button and a
 * ProgressBar. They are handed to the parent class, and the root is kept here. No variables or
 * observed fields exist, so the binding's state is a single dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FormScrollBinding extends FormInputBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array. Ids take slots 1 to 12 and the root takes
        // slot 0, giving the size 13 passed below.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formScrollView, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formContentLayout, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formFieldsLayout, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formMessageText, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formFieldLabel, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formFieldLayout, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formInputLayout, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formEditText, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formCheckBox, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formTitleText, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formSubmitButton, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.formProgressBar, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FormScrollBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. Slot 10 (formTitleText) comes
        // first and slot 1, the ScrollView, comes fourth. Any change to a slot number above must
        // be mirrored here, or a cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The call is placed last so the dirty bit is set and a rebind is requested only once
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so the pass only clears the flag, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so nothing is observed and every id falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this binding, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
