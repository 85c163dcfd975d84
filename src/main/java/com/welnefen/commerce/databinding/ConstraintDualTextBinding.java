/*
 * Concrete binding for my_profile_sub_menu_item, made from an inflated view. mapBindings fills
 * three slots: the root in slot 0, label_text in slot 1 and value_text in slot 2. Both TextViews
 * go to LabelValueBinding2. There is no dirty flag, so every lifecycle override returns a constant
 * or does nothing.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/** Binds the my_profile_sub_menu_item layout: the row's label and its value (the inbox badge). */
public class ConstraintDualTextBinding extends LabelValueBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two ids map to slots 1 and 2, the only views the superclass receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    public ConstraintDualTextBinding(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // Three slots: the root plus label and value.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ConstraintDualTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is passed as the label and slot 2 as the value; swapping them in the table would
        // swap the two fields.
        super(component, view, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared, then reused to point at this binding. No first rebind
        // is requested, since invalidateAll is empty.
        setRootTag(view);
    }

    // No variables: nothing is ever pending and a rebind writes nothing.
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) { return false; }
    @Override protected void executeBindings() { }
}
