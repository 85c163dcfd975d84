/*
 * Maps the eight views of the pdp_product_configuration layout into the superclass fields and runs
 * an empty binding cycle on a one-bit dirty flag. The constructor maps the views, tags the root
 * and calls invalidateAll, which sets the flag and asks for a rebind. executeBindings later clears
 * the flag, and hasPendingBindings reports it in between. With no variables or observed fields,
 * setVariable and onFieldChange always return false.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the pdp_product_configuration layout to FlexboxFilterBinding's fields. It has no variables or expressions, so only the
 * dirty flag is kept.
 */
public class FlexboxFilterBindingImpl extends FlexboxFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to an array slot; mapBindings puts the view it finds in that slot, and
     * the private constructor reads slots 1 to 8 in this same order, so adding a view means adding
     * a slot here, a cast there and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.sortSpinner, 5);
        sViewsWithIds.put(R.id.filterSpinner, 6);
        sViewsWithIds.put(R.id.regionSpinner, 7);
        sViewsWithIds.put(R.id.storeSpinner, 8);
    }

    private long mDirtyFlags;

    public FlexboxFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 9 covers the root's slot 0 plus the eight id slots, so it must stay above the
        // highest slot put above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FlexboxFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (com.google.android.flexbox.FlexboxLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.Spinner) bindings[5], (android.widget.Spinner) bindings[6], (android.widget.Spinner) bindings[7], (android.widget.Spinner) bindings[8]);
        // All bits set means a rebind is pending until the first executeBindings clears the flag.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from its view.
        setRootTag(view);
        // Requests the first binding pass; it only clears the flag, since the layout has no
        // expressions.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the same lock as executeBindings and hasPendingBindings so the three
            // never see a half-updated flag; any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and it ends the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }
}
