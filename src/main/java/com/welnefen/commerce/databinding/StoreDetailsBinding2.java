/*
 * Concrete binding for a layout that nests five included layouts alongside a progress bar, a Group
 * and several containers. The static tables tell ViewDataBinding.mapBindings which of eleven slots
 * each tagged view or include fills; the public constructor maps the root, and the private one
 * casts those slots into ProgressGroupBinding's fields. Changes reported by the includes set bits
 * in dirtyFlags through onFieldChange, and executeBindings clears the bits and executes every
 * include. Lifecycle owner, pending checks and invalidation are forwarded to the same five
 * includes.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.R;

public class StoreDetailsBinding2 extends ProgressGroupBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eleven slots, 0 to 10, the size mapBindings is given below. Each setIncludes call names
        // a parent slot and the slots its includes fill: slot 1 holds three includes at 6, 7 and
        // 8, slot 2 one at 4, and slot 3 one at 5.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts( 11 );
        INCLUDED_LAYOUTS.setIncludes( 1, new String[]{"store_details_carryout", "stores_screen_loading", "stores_error_state"}, new int[]{6, 7, 8},
                new int[]{ R.layout.store_details_carryout, R.layout.stores_screen_loading, R.layout.stores_error_state} );
        INCLUDED_LAYOUTS.setIncludes( 2, new String[]{"occasion_header_not_selected"}, new int[]{4}, new int[] {R.layout.occasion_header_not_selected} );
        INCLUDED_LAYOUTS.setIncludes( 3, new String[]{"store_details_time_slot_picker"}, new int[]{5},
                new int[] {R.layout.store_details_time_slot_picker} );
        // Views found by id instead of by binding tag: content_layout lands in slot 10 and
        // progress_bar in slot 9.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put( R.id.content_layout, 10 );
        VIEW_IDS.put( R.id.progress_bar, 9 );
    }

    @androidx.annotation.NonNull
    private final NestedScrollView rootScrollView;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    // One bit per included binding (0x1..0x10); 0x20 requests a full rebind.
    private long dirtyFlags;

    /**
     * Builds the eleven-slot array from the root using the tables above, then hands it to the
     * private constructor.
     */
    public StoreDetailsBinding2( @androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root ) {
        this( component, root, ViewDataBinding.mapBindings( component, root, 11, INCLUDED_LAYOUTS, VIEW_IDS ));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware observation inside it follows
        // the same lifecycle as this binding.
        includedDetail.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedSummary.setLifecycleOwner(lifecycleOwner);
        includedPromo.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, but the includes are queried outside
        // it; the first one that reports pending work ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedDetail.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedPromo.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-include bits are replaced by the full-rebind
            // bit; the includes are invalidated as well before a rebind is requested.
            dirtyFlags = 0x20L;
        }
        includedDetail.invalidateAll();
        includedToolbar.invalidateAll();
        includedSummary.invalidateAll();
        includedPromo.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which of the five observed includes changed, 0 to 4 in case order;
        // any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeOccasionHeader((ActionRowBinding) object, fieldId);
            }
            case 1: {
                return onChangeCarryout((FragmentGridLayoutBinding) object, fieldId);
            }
            case 2: {
                return onChangeErrorState((LinearTextBinding9) object, fieldId);
            }
            case 3: {
                return onChangeScreenLoading((FrameContainerBinding9) object, fieldId);
            }
            case 4: {
                return onChangeTimeSlotPicker((OrderSummaryBinding4) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeOccasionHeader( ActionRowBinding object, int fieldId ) {
        // fieldId 0 is the catch-all property id, so only a whole-object change of the include
        // marks its bit; returning true lets the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCarryout( FragmentGridLayoutBinding object, int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState( LinearTextBinding9 object, int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScreenLoading( FrameContainerBinding9 object, int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeSlotPicker( OrderSummaryBinding4 object, int fieldId ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is the last per-include bit; for example, onChangeScreenLoading
                // followed by this leaves dirtyFlags at 0x8 | 0x10 = 0x18.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @androidx.annotation.Nullable Object variable ) {
        // Returns true for every id and value without storing anything, so no call here alters
        // what executeBindings does.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported during execution
            // sets a fresh bit instead of being wiped afterwards. The bits are not consulted: each
            // call executes all five includes.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedDetail);
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedSummary);
        ViewDataBinding.executeBindingsOn(includedPromo);
        ViewDataBinding.executeBindingsOn(includedFooter);
    }

    private StoreDetailsBinding2( DataBindingComponent component, View root, Object[] bindings ) {
        // Slot order in the bindings array differs from field order, so each argument is cast from
        // the slot mapBindings filled; 5 is the count of observed local fields, matching the five
        // onFieldChange cases.
        super( component, root, 5, (OrderSummaryBinding4) bindings[5],
                (LinearLayout) bindings[2], (Group) bindings[10],
                (ProgressBar) bindings[9], (ActionRowBinding) bindings[4],
                (FragmentGridLayoutBinding) bindings[6], (LinearTextBinding9) bindings[8],
                (FrameContainerBinding9) bindings[7], (FrameLayout) bindings[3] );
        // All bits stay set until invalidateAll at the end replaces them with 0x20.
        dirtyFlags = -1;
        // Registering an include as contained makes it route its rebind requests through this
        // binding.
        setContainedBinding(includedToolbar);
        rootScrollView = (NestedScrollView) bindings[0];
        // Clearing tags after mapping removes the binding markers mapBindings read.
        rootScrollView.setTag( null );
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag( null );
        contentLayout.setTag( null );
        setContainedBinding(includedDetail);
        setContainedBinding(includedSummary);
        setContainedBinding(includedFooter);
        setContainedBinding(includedPromo);
        occasionSelectorLayout.setTag( null );
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag( root );
        invalidateAll();
    }

}
