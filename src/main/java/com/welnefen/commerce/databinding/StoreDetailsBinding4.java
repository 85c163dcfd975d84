/*
 * Binds a ConstraintLayout-rooted store details card with two included sub-layouts, a
 * MultiViewItemBinding at slot 1 and an ElevenTextBinding at slot 2, plus twelve views found by
 * id, all passed to FragmentGridLayoutBinding. Each include has its own local field slot and dirty
 * bit: slot 0 and bit 0x1 for the MultiViewItemBinding, slot 1 and bit 0x2 for the
 * ElevenTextBinding. invalidateAll uses bit 0x4. setLifecycleOwner, hasPendingBindings,
 * invalidateAll and executeBindings each forward to both included bindings, address block first.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;

public class StoreDetailsBinding4 extends FragmentGridLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    static {
        // Fifteen slots. Both includes hang off the root at slot 0 and are stored at slots 1 and
        // 2, matching the casts in the private constructor.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(0,
            new String[] {"store_details_address_carryout", "store_details_hours"},
            new int[] {1, 2},
            new int[] {R.layout.store_details_address_carryout, R.layout.store_details_hours});
    }
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Ids fill slots 3 to 14, and the highest gives the array length of 15.
        viewIdToIndex.put(R.id.range_gui, 3);
        viewIdToIndex.put(R.id.a_gui, 4);
        viewIdToIndex.put(R.id.details_mid_gui, 5);
        viewIdToIndex.put(R.id.b_gui, 6);
        viewIdToIndex.put(R.id.atm_service_indicator, 7);
        viewIdToIndex.put(R.id.gasoline_group, 8);
        viewIdToIndex.put(R.id.gas_octane, 9);
        viewIdToIndex.put(R.id.gas_octane_title_group, 10);
        viewIdToIndex.put(R.id.what_gas_are_we_lookin_for, 11);
        viewIdToIndex.put(R.id.gas_octane_text_group, 12);
        viewIdToIndex.put(R.id.product_span, 13);
        viewIdToIndex.put(R.id.product_span_text_group, 14);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoreDetailsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }
    private StoreDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the MultiViewItemBinding and slot 1 to the
        // ElevenTextBinding, matching how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.gridlayout.widget.GridLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (com.welnefen.commerce.databinding.ElevenTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[7]
            , (com.welnefen.commerce.databinding.MultiViewItemBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Links the hours binding, so its rebind requests are routed through this binding.
        setContainedBinding(this.hoursGroup);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the address binding in the same way, after the root has been untagged.
        setContainedBinding(this.storeAddressBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings, so they run under the same lifecycle
        // as this one.
        this.storeAddressBlock.setLifecycleOwner(lifecycleOwner);
        this.hoursGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clean, either included binding with pending work still
        // makes the whole card pending; the address block is checked first.
        if (storeAddressBlock.hasPendingBindings()) {
            return true;
        }
        if (hoursGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above the two per-include bits, so a full invalidation is kept apart
            // from a change in either include. Because the flags are assigned, any 0x1 or 0x2
            // already set is dropped.
            mDirtyFlags = 0x4L;
        }
        storeAddressBlock.invalidateAll();
        hoursGroup.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 go to their own handlers; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onStoreAddressChanged((com.welnefen.commerce.databinding.MultiViewItemBinding) object, fieldId);
            case 1 :
                return onStoreHoursChanged((com.welnefen.commerce.databinding.ElevenTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStoreAddressChanged(MultiViewItemBinding StoreAddress, int fieldId) {
        switch (fieldId) {
            // BR._all is the only field id handled, and it sets 0x1. For example, flags of 0
            // become 0x1, and flags of 0x4 become 0x5.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }
    private boolean onStoreHoursChanged(ElevenTextBinding StoreHours, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 marks the hours binding; if 0x1 is already set, the flags become
                        // 0x3.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared together. No view values are set here; the pass only runs
            // the included bindings.
            mDirtyFlags = 0;
        }
            // The included bindings run in the same order that hasPendingBindings checks them.
            executeBindingsOn(storeAddressBlock);
            executeBindingsOn(hoursGroup);
    }
}
