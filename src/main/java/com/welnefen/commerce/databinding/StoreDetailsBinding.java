/*
 * Binds a constraint layout that holds two included layouts, a text view, a progress bar and three
 * plain views. The constructor maps eight slots, hands them to the superclass, registers both
 * included bindings as contained and clears the root's tag. dirtyFlags uses 0x1 and 0x2 for
 * changes reported by the two included bindings, and 0x4 for a full invalidation. Lifecycle owner,
 * invalidation, pending checks and execution are forwarded to stateView and contentView, so this
 * binding is pending whenever either of them is.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.AppResources;

public class StoreDetailsBinding extends ProgressStatusBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are eight slots: 0 is the root, 1 and 2 are the includes, and 3 to 7 are views
        // found by id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both layouts are included directly under the root, in slots 1 and 2, in the order their
        // names are listed.
        includedLayouts.setIncludes(0,
                new String[]{"store_details_address_carryout", "store_details_hours"}, new int[]{1, 2},
                new int[]{AppResources.LayoutIds.store_details_address_carryout, AppResources.LayoutIds.store_details_hours});
        // Maps the five directly referenced views to slots 3 to 7, which stay clear of the include
        // slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.store_details_first_view, 3);
        viewIdMap.put(AppResources.ViewIds.store_details_text, 4);
        viewIdMap.put(AppResources.ViewIds.store_details_second_view, 5);
        viewIdMap.put(AppResources.ViewIds.store_details_progress, 6);
        viewIdMap.put(AppResources.ViewIds.store_details_third_view, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;


    public StoreDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private StoreDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 means two observed local fields, matching cases 0 and 1 in onFieldChange. Slot 2
        // is passed as the ElevenTextBinding and slot 1 as the MultiViewItemBinding.
        super(bindingComponent, view, 2,
                (View) bindings[3], (ElevenTextBinding) bindings[2], (View) bindings[5], (ProgressBar) bindings[6], (MultiViewItemBinding) bindings[1],
                (View) bindings[7], (TextView) bindings[4]);

        // Each included binding is linked to this one as its container before the first
        // invalidation.
        setContainedBinding(contentView);
        // The root layout is kept locally, since the superclass does not take it, and its tag is
        // cleared after mapping.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(stateView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings, so they observe under the same lifecycle as
        // this one.
        stateView.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the bit above the two field bits, and it replaces any bits already set.
            dirtyFlags = 4;
        }
        stateView.invalidateAll();
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flags are found to be zero,
        // stateView first, stopping at the first one that still has work.
        if (stateView.hasPendingBindings())
            return true;
        if (contentView.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the MultiViewItemBinding and leads to bit 0x1; slot 1 carries the
        // ElevenTextBinding and leads to bit 0x2. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAddressBinding((MultiViewItemBinding) object, fieldId);
            case 1:
                return onChangeHoursBinding((ElevenTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, and then each included binding runs its pending bindings,
        // stateView before contentView.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stateView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentView);
    }

    private boolean onChangeHoursBinding(ElevenTextBinding HoursBinding, int fieldId) {
        // For fieldId 0 this ORs in 0x2; for example, flags of 0x1 become 0x3, and it returns true
        // so a rebind follows. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBinding(MultiViewItemBinding AddressBinding, int fieldId) {
        // For fieldId 0 this ORs in 0x1; for example, flags of 0x2 become 0x3. Other ids return
        // false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
