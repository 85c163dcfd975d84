/*
 * Hands the eleven views of a summary layout to CartSummaryBinding2: an icon, a title, a divider,
 * a barrier, a label, a subtitle, a row container, a button, a detail, a value and a group. The
 * root ConstraintLayout from slot 0 goes to the parent too, so this class declares no root field
 * of its own. mapBindings fills twelve slots from viewIds, and the private constructor casts them
 * in the parent's parameter order. Only the dirty flag is kept: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpandableDetailBinding2 extends CartSummaryBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // The indexes run from 1 to 11 and the array size is 12. A new entry needs an index below
        // the size given to mapBindings, or that call would write past the end of the array.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_icon, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_title, 2);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_divider, 3);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_barrier, 4);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_label, 5);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_subtitle, 6);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_rows, 7);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_button, 8);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_detail, 9);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_value, 10);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.summary_group, 11);
    }

    public ExpandableDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private ExpandableDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The Barrier from slot 4 and the Group from slot 11 are ConstraintLayout helpers, not
        // drawn views, but they are collected by id and passed on like the rest. The divider from
        // slot 3 is typed only as View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (Button) bindings[8]
            , (View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );

        // The tag is cleared through the parent's contentLayout field because no separate root
        // field exists here.
        this.contentLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    /**
     * Leaves every view untouched and only marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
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
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
