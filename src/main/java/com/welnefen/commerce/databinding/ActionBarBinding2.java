/*
 * Binds the action bar layout. The constructor asks mapBindings to collect the root LinearLayout
 * and eight child views into a nine-slot array, passes the children to the superclass in that
 * constructor's parameter order, and keeps the root here. No variables or observables are bound,
 * so the dirty flag only records that a rebind was requested. invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActionBarBinding2 extends ButtonConstraintBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {

        // view id -> index in the bindings array
        VIEW_ID_MAP = new SparseIntArray();
        // Indices 1 to 8 are given here. Slot 0 is left for the root, which mapBindings fills
        // without an id entry, so the array passed below has 9 slots.
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarHeaderText, 1);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarButton, 2);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarContent, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarLabelText, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarImage, 5);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarBodyText, 6);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarFooterText, 7);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.actionBarImageButton, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ActionBarBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }
    private ActionBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that index; for example, bindings[2] must be a
        // Button, or construction throws ClassCastException. Arguments follow the superclass
        // parameter order, not index order. The 0 is the count of observable local fields, which
        // is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers have already run by this point, so this call overwrites the all-ones
        // starting value with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no bound variables there are no view updates to apply,
            // so after this hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
