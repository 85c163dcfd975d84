/*
 * Binds the ICS store layout by giving ThreeTextBinding its three text views, found only by their
 * binding tags. The constructor maps four slots, clears the root's tag, tags it with this binding
 * and requests a first pass. A dirty flag shared by invalidateAll, executeBindings and
 * hasPendingBindings tracks whether that pass has run.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fragment_ics_store layout: the root and its three text views (heading, instruction and
 * the wash code), found by their binding_N tags.
 */
public class FragmentIcsStoreBinding extends ThreeTextBinding {

    private long dirtyFlags = -1L;

    public FragmentIcsStoreBinding(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // With no id map, mapBindings fills slots 1 to 3 only from views tagged binding_1 to
        // binding_3; slot 0 is the root.
        this(component, view, mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private FragmentIcsStoreBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slots go to the superclass in tag order: heading, instruction, then wash code.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings clears it.
            dirtyFlags = 1L;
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
            // Clearing under the lock ends the pending state; no view values are set here.
            dirtyFlags = 0;
        }
    }
}
