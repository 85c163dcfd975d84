/*
 * Binds a form actions layout: a header text, three buttons, a container, a label and detail text,
 * and a check box under a root LinearLayout. mapBindings places the root at slot 0 and the eight
 * id-mapped views at 1 to 8 of a nine-slot array, and the constructor passes those eight to the
 * superclass by index. Nothing is observed or bound, so the dirty flag only marks that a rebind
 * was requested. invalidateAll sets it, and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FormActionsBinding extends ButtonCheckBoxBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {

        // view id -> index in the bindings array
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is not listed because it is the root, which mapBindings places there itself. That
        // is why the array size below is 9, not 8.
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsHeaderText, 1);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsFirstButton, 2);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsSecondButton, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsThirdButton, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsContainer, 5);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsLabelText, 6);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsDetailText, 7);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.formActionsCheckBox, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FormActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }
    private FormActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the LinearLayout container is
        // bindings[5] and the check box is bindings[8]. A layout change that puts a different view
        // class at one of these indices breaks construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's slot came from its tag, which is cleared once the view is held here.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Overwrites the all-ones flag left by the field initializer with 0x1 and schedules the
        // first rebind.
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
                // Any set bit means a rebind is still owed, including the 0x1 set during
                // construction.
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
            // No view work follows the reset, because the binding has no variables or expressions.
            mDirtyFlags = 0L;
        }
    }
}
