/*
 * Connects the views of one checkout item layout to the fields declared in ExpandableFormBinding,
 * without binding any data to them. The public constructor has mapBindings walk the root view and
 * fill a 15-slot array, placing each view that has an id at the slot sViewsWithIds gives it. The
 * private constructor casts those slots into the superclass fields and keeps slot 0 as the root
 * container. With no variables or observed fields, mDirtyFlags only records whether a requested
 * rebind is still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnefen.commerce.R;

public class CheckoutItemBinding extends ExpandableFormBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 is left for the root, so ids start at 1; the highest slot is 14, which is why
        // mapBindings is given 15, and the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_item_header, 1);
        sViewsWithIds.put(R.id.row_one_layout, 2);
        sViewsWithIds.put(R.id.row_one_label, 3);
        sViewsWithIds.put(R.id.row_one_value, 4);
        sViewsWithIds.put(R.id.row_two_layout, 5);
        sViewsWithIds.put(R.id.row_two_label, 6);
        sViewsWithIds.put(R.id.row_two_value, 7);
        sViewsWithIds.put(R.id.row_three_layout, 8);
        sViewsWithIds.put(R.id.row_three_label, 9);
        sViewsWithIds.put(R.id.row_three_value, 10);
        sViewsWithIds.put(R.id.row_four_layout, 11);
        sViewsWithIds.put(R.id.row_four_label, 12);
        sViewsWithIds.put(R.id.row_four_value, 13);
        sViewsWithIds.put(R.id.row_four_checkbox, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;

    public CheckoutItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CheckoutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 12 is
        // the second view passed. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root container; setRootTag then attaches this binding to the root
        // so it can be found from the view later.
        this.container.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
