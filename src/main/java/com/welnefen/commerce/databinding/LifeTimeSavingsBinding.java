/*
 * Wires a savings card with no data variables. Its root ConstraintLayout holds an image, a
 * CtaButton, texts, two groups, a guideline and two included copies of one tracker layout, each
 * with its own child binding. This binding observes the two children as local fields 0 and 1. A
 * change reported with field id 0 sets bit 1 or bit 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on both children, so the children's state
 * counts as part of this binding's state.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class LifeTimeSavingsBinding extends CtaCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all. setIncludes says the root (slot 0) contains the tracker layout
        // twice, bound into slots 1 and 2 by layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"item_layout_life_time_savings_tracker", "item_layout_life_time_savings_tracker"}, new int[] {1, 2}, new int[] {AppResources.LayoutIds.item_layout_life_time_savings_tracker, AppResources.LayoutIds.item_layout_life_time_savings_tracker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_image, 3);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_cta_button, 4);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_title, 5);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_description, 6);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_details_group, 7);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_caption, 8);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_value, 9);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_value_label, 10);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_guideline, 11);
        sViewsWithIds.put(AppResources.ViewIds.life_time_savings_header_group, 12);
    }

    private long mDirtyFlags;
    private LifeTimeSavingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases in onFieldChange.
        // Slots 1 and 2 hold child bindings rather than views, hence the QuadTextBinding casts.
        super(bindingComponent, view, 2
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[11]
                , (QuadTextBinding) bindings[1]
                , (QuadTextBinding) bindings[2]
                , (TextView) bindings[6]
                , (Group) bindings[12]
                , (Group) bindings[7]
                , (ImageView) bindings[3]
                , (CtaButton) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);

        // Registers each included child binding as contained by this one.
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setRootTag(view);
        invalidateAll();
    }
    public LifeTimeSavingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both child bindings get the same owner as this binding.
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full rebind, leaving bits 1 and 2 for child changes. The children are
            // invalidated too, so both trackers rebind.
            this.mDirtyFlags = 4L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts, so true is returned even when this
            // binding's own flags are zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is firstItem and 1 is secondItem; any other id returns false.
                return onChangeFirstItem((QuadTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((QuadTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(QuadTextBinding Item, int fieldId) {
        // Only field id 0 marks the child as changed. Returning true reports that the change was
        // recorded.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(QuadTextBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Bits 1, 2 and 4 are cleared without being read, and both children run their own pending
        // bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
    }
}
