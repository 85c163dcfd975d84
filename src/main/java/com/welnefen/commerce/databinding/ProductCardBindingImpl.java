/*
 * Builds the binding for the checkout cash panel without an id map: mapBindings places each tagged
 * view at its tag number in a ten-slot array. The private constructor then hands slots to
 * GroupedButtonsBinding out of slot order, tags the root and queues a pass that, with no
 * variables, only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fragment_checkout_welnefen_cash layout, found by its binding_N tags: the applied-cash
 * group (title, amount available, change button) and the redeem-points group (points, tentative
 * cash, redeem button), and the binding's hidden image.
 */
public class ProductCardBindingImpl extends GroupedButtonsBinding {

    private long dirtyFlags = -1L;

    public ProductCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // Ten slots: the root at 0 and tags binding_1 to binding_9. The null id map means no view
        // is looked up by id.
        this(component, view, mapBindings(component, view, 10, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ProductCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go in the base's parameter order, not slot order: 1, 4, 8, 9, 5, then 2, 3, 6, 7.
        // Moving a tag in the layout changes which field a view fills.
        super(component, root, 0, (Group) bindings[1], (Button) bindings[4], (Button) bindings[8], (ImageView) bindings[9],
            (Group) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
