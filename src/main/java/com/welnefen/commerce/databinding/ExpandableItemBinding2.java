/*
 * Binds the fourteen views of an expandable item layout to the fields of ExpandableCtaBinding,
 * with a ConstraintLayout root, and writes no values to them. The public constructor has
 * mapBindings gather the views of the tree into a 15-slot array, placing each listed id at the
 * index given in sViewsWithIds. The private constructor then hands those slots to the superclass
 * and keeps slot 0 as the root. mDirtyFlags is the only mutable state, changed under the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.welnefen.commerce.customview.CtaButton;
import com.welnefen.commerce.customview.ExpandableTextView;

public class ExpandableItemBinding2 extends ExpandableCtaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_item_header_layout, 1);
        sViewsWithIds.put(R.id.expandable_item_title_text, 2);
        sViewsWithIds.put(R.id.expandable_item_subtitle_text, 3);
        sViewsWithIds.put(R.id.expandable_item_content_layout, 4);
        sViewsWithIds.put(R.id.expandable_item_expandable_text, 5);
        sViewsWithIds.put(R.id.expandable_item_first_detail_text, 6);
        sViewsWithIds.put(R.id.expandable_item_second_detail_text, 7);
        sViewsWithIds.put(R.id.expandable_item_third_detail_text, 8);
        sViewsWithIds.put(R.id.expandable_item_cta_button, 9);
        sViewsWithIds.put(R.id.expandable_item_secondary_button, 10);
        sViewsWithIds.put(R.id.expandable_item_divider, 11);
        sViewsWithIds.put(R.id.expandable_item_primary_group, 12);
        sViewsWithIds.put(R.id.expandable_item_icon, 13);
        sViewsWithIds.put(R.id.expandable_item_secondary_group, 14);
    }

    public ExpandableItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending, and requestRebind is called only after
            // the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the pending flag and
        // hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ExpandableItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the header
        // layout at slot 1 comes first and the title text at slot 2 is second to last, so an index
        // changed here must also change in sViewsWithIds.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (View) bindings[11], (CtaButton) bindings[9], (Group) bindings[14], (Group) bindings[12], (ImageView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (ExpandableTextView) bindings[5], (TextView) bindings[8], (Button) bindings[10], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's mapping tag; setRootTag then attaches this binding to view.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }
}
