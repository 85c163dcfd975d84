/*
 * Wires a filter layout with no data variables: a root ConstraintLayout, an icon, a title, a
 * flexbox holding four spinners, and a footer text. The public constructor fills a nine-slot array
 * from the view tree. The private constructor casts each slot and hands the widgets to the parent
 * in the parent's argument order, which is not slot order. executeBindings only clears the pending
 * flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.google.android.flexbox.FlexboxLayout;

public class FilterSpinnerBinding extends FlexboxFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads, and slot 0 is kept for
        // the root. Changing an entry here means changing the matching cast below.
        sViewsWithIds.put(AppResources.ViewIds.filter_icon, 1);
        sViewsWithIds.put(AppResources.ViewIds.filter_title, 2);
        sViewsWithIds.put(AppResources.ViewIds.filter_flexbox, 3);
        sViewsWithIds.put(AppResources.ViewIds.filter_first_spinner, 4);
        sViewsWithIds.put(AppResources.ViewIds.filter_second_spinner, 5);
        sViewsWithIds.put(AppResources.ViewIds.filter_third_spinner, 6);
        sViewsWithIds.put(AppResources.ViewIds.filter_fourth_spinner, 7);
        sViewsWithIds.put(AppResources.ViewIds.filter_footer_text, 8);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    private FilterSpinnerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example the flexbox
        // (slot 3) comes first, and the fourth spinner (slot 7) comes before the first spinner
        // (slot 4).
        super(bindingComponent, view, 0
                , (FlexboxLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (Spinner) bindings[7]
                , (Spinner) bindings[4]
                , (Spinner) bindings[5]
                , (Spinner) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // The root is kept by this class because the parent constructor does not take it; its tag
        // is cleared once the view is held.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public FilterSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above, whose highest index is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in use, and setting it marks a full rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
