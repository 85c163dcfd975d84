/*
 * Binds a layout rooted in a ScrollView that holds a RelativeLayout header, an ImageView and three
 * TextViews, and accepts one variable, a MemberDealsViewModel under BR.viewModel. setVariable
 * routes that id to setViewModel, which only keeps the reference. executeBindings clears the dirty
 * bits without writing any view values. The constructor maps six slots, passes them to the parent
 * binding in its parameter order, untags the root and invalidates.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;
import com.welnefen.commerce.ui.rewards.viewmodel.MemberDealsViewModel;

public class RewardsHeaderBinding extends RewardsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids fill slots 1 to 5; with the root at slot 0 this gives the count of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.energy_background, 1);
        sViewsWithIds.put(R.id.user_points, 2);
        sViewsWithIds.put(R.id.tracker_title, 3);
        sViewsWithIds.put(R.id.tracker_value, 4);
        sViewsWithIds.put(R.id.tracker_header, 5);
    }

    public RewardsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable MemberDealsViewModel memberDealsViewModel) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.viewModel = memberDealsViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is never set in this binding.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the stored model
        // unchanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if a value of another type is bound under this id.
        setViewModel((MemberDealsViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private RewardsHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of the arguments is fixed by the parent's constructor: slot 0 ScrollView, then
        // slot 5, then slot 1, then slots 4, 3 and 2. For example, tracker_header (slot 5) goes
        // second and user_points (slot 2) goes last.
        super(bindingComponent, view, 0, (ScrollView) bindings[0], (RelativeLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Only the root carries a tag to clear, because the other views were found by id.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
