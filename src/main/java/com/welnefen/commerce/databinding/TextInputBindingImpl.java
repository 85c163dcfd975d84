/*
 * Binds the text_input layout, which has no variables. The constructor maps the root and the edit
 * text into two slots, and every rebind hook does nothing.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CustomizableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/** Binds the text_input layout: the input layout at its root and its edit text. */
public class TextInputBindingImpl extends TextInputBinding {

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit text is found by this id and placed in slot 1, while slot 0 holds the root
        // input layout.
        sViewsWithIds.put(AppResources.ViewIds.textInput, 1);
    }

    public TextInputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots are needed: one for the root and one for the single id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (CustomizableTextInputLayout) bindings[0]);
        this.inputLayout.setTag(null);
        // The constructor ends here without requesting a rebind, since nothing needs binding.
        setRootTag(root);
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
