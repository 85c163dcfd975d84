/*
 * Fills LabelValueBinding's label and value text views from a layout with a ConstraintLayout root.
 * mapBindings puts the root at slot 0, and label_text and value_text at 1 and 2 through viewIds.
 * The private constructor passes the label first and then the value. No variables are bound, and
 * dirtyFlags only shows whether a rebind is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextLayoutBinding extends LabelValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // The label is at slot 1 and the value at slot 2, and the casts in the private constructor
        // follow these indexes.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.label_text, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.value_text, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TwoTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private TwoTextLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parameter order here is label then value, which matches the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was read by mapBindings to place the root, so it is cleared before setRootTag.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // Sets dirtyFlags to 1 and then calls requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the two text views and only clears the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
