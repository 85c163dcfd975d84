/*
 * Concrete binding for alcohol_checkout_card that finds its views only through binding_N tags: no
 * include table and no id table are given. mapBindings returns eight slots, and the private
 * constructor passes them to TriStateCheckboxBinding in that class's argument order. Its lone
 * dirty flag works as in the other no-variable bindings: it is set on construction and by
 * invalidateAll, and cleared by executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.TriStateCheckbox;

/**
 * Binds the alcohol_checkout_card layout: the card (its root), the description, the tri-state box
 * and the warning under it, found by their binding_N tags, and the binding's hidden icon row
 * (container, icon, value text) and divider.
 */
public class CheckboxRowBindingImpl extends TriStateCheckboxBinding {

    /**
     * All bits set, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public CheckboxRowBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // Eight slots, indexed by the N of each binding_N tag. Slot 0 is the root.
        this(component, view, mapBindings(component, view, 8, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private CheckboxRowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is not slot order: the TriStateCheckbox comes from slot 2, the root
        // ConstraintLayout from slot 0 in fifth place, and the plain View from slot 7.
        super(component, root, 0, (TriStateCheckbox) bindings[2], (TextView) bindings[1], (TextView) bindings[6],
            (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (View) bindings[7],
            (TextView) bindings[3]);
        // rootLayout is the slot-0 view, whose binding tag is cleared before the root tag is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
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
        // This layout has no variables, so every set is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass is empty apart from clearing the flag.
            dirtyFlags = 0;
        }
    }
}
