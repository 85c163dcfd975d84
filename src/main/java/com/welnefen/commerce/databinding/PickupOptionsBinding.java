/*
 * Binds the pickup options layout, which contains ten views found by id and one included layout
 * that is held as a child binding. The parent watches the child through local field 0. The
 * parent's invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward
 * to the child, so that the two bindings refresh and report pending work together. The parent's
 * own mDirtyFlags holds bit 1, raised by a change in the child, and bit 2, raised by full
 * invalidation.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

/**
 * Binds the pickup options layout. Its included pickup_type_layout is held as a nested binding in
 * pickupOptions.
 */
public class PickupOptionsBinding extends OrderSummaryBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Sized to the 11 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the root (slot 0), the include tagged pickup_type_layout is bound with layout
        // pickup_type_layout and placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"pickup_type_layout"}, new int[]{1}, new int[]{AppResources.LayoutIds.pickup_type_layout});
        sViewsWithIds = new SparseIntArray();
        // The remaining views take slots 2 to 10 in the order listed.
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_text_2, 2);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_spinner_3, 3);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_frame, 4);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_layout, 5);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_text_6, 6);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_text_7, 7);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_spinner_8, 8);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_barrier, 9);
        sViewsWithIds.put(AppResources.ViewIds.pickup_options_cta_button, 10);
    }

    public PickupOptionsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings reads sIncludes here, so that slot 1 holds the child binding rather than a
        // plain view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PickupOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields: the child binding from slot 1 is watched as
        // field 0.
        super(bindingComponent, view, 1, (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (Barrier) bindings[9], (ToolbarActionsBinding) bindings[1], (CtaButton) bindings[10], (Spinner) bindings[3], (Spinner) bindings[8], (FrameLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.summaryLayout.setTag(null);
        // Registers pickupOptions as contained in this binding, so the child is linked to this
        // parent.
        setContainedBinding(this.pickupOptions);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child, so that its lifecycle-aware bindings follow the same
        // owner as the parent.
        this.pickupOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if either its own flags are set or the child still has work,
            // checked in that order; the child is checked outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pickupOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full refresh of the parent also refreshes the child.
        this.pickupOptions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the child binding; changes to any other local field are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePickupTypeLayout((ToolbarBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after the parent's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.pickupOptions);
    }

    private boolean onChangePickupTypeLayout(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 raises bit 1 and returns true; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
