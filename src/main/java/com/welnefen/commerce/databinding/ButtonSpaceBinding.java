/*
 * Connects a layout with one button, five text views and a space to the typed fields of
 * DeliverToAddressBinding, and binds no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a seven-slot array through the viewIds table.
 * The private constructor casts each slot into the parent's parameter order. The only state is
 * dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonSpaceBinding extends DeliverToAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 holds the
        // root, so the indexes run from 1 to 6 and the array size given to mapBindings is 7.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_title, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_space, 2);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_button, 3);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_note, 4);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_primary, 5);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.address_secondary, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ButtonSpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private ButtonSpaceBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not the table order: the button from slot 3
        // comes first and the space from slot 2 comes last.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (Space) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view is written here, so a rebind only clears the pending state.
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
        // Reports true for any variable id and does not store the value anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
