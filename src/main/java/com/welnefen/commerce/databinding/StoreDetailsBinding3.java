/*
 * Binds a store details screen: a scroll view whose constraint layout holds four included layouts
 * and whose frame layout holds a fifth, plus five views found by id. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array, and the private one casts those slots into the
 * superclass, registers the five included bindings as contained and requests a first rebind. After
 * that, a change in included binding N arrives in onFieldChange and sets bit 1 shl N in
 * dirtyFlags, executeBindings clears the flags and flushes every child, and hasPendingBindings
 * reports work if its own flags or any child's are pending. Lifecycle owner and invalidation are
 * forwarded to all five children.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class StoreDetailsBinding3 extends OrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDE_MAP;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // Included child layouts and id-mapped views, keyed by their binding index.
    static {
        // Thirteen slots: 0 to 2 are the views found by tag, 3 to 7 the included bindings and 8 to
        // 12 the views found by id; the same count is passed to mapBindings.
        INCLUDE_MAP = new ViewDataBinding.IncludedLayouts(13);
        // Includes inside slot 1 fill slots 4 to 7 in the order the names are listed, so
        // store_deliver_to_address goes to slot 4 and is later cast to DeliverToAddressBinding.
        INCLUDE_MAP.setIncludes(1, new String[]{"store_deliver_to_address", "store_details_delivery",
                        "stores_screen_loading", "stores_error_state"},
                new int[]{4, 5, 6, 7},
                new int[]{AppResources.LayoutIds.STORE_DELIVER_TO_ADDRESS,
                        AppResources.LayoutIds.STORE_DETAILS_DELIVERY,
                        AppResources.LayoutIds.STORES_SCREEN_LOADING,
                        AppResources.LayoutIds.STORES_ERROR_STATE});
        // The single include inside slot 2 fills slot 3, later cast to OrderSummaryBinding4.
        INCLUDE_MAP.setIncludes(2, new String[]{"store_details_time_slot_picker"},
                new int[]{3}, new int[]{AppResources.LayoutIds.STORE_DETAILS_TIME_SLOT_PICKER});
        // Each view id maps to the slot its view is stored in while mapBindings walks the
        // hierarchy.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(AppResources.ViewIds.ROW_CONTAINER, 8);
        VIEW_ID_MAP.put(AppResources.ViewIds.TITLE_TEXT, 9);
        VIEW_ID_MAP.put(AppResources.ViewIds.SUBTITLE_TEXT, 10);
        VIEW_ID_MAP.put(AppResources.ViewIds.LOADING_BAR, 11);
        VIEW_ID_MAP.put(AppResources.ViewIds.GROUPED_VIEWS, 12);
    }

    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout rootLayout;
    // One dirty bit per included binding; 0x20 marks a full rebind.
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     */
    public StoreDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDE_MAP, VIEW_ID_MAP));
    }

    private StoreDetailsBinding3(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 5 gives one observable local field per included binding, matching ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5,
                (TextView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[8],
                (Group) bindings[12],
                (ProgressBar) bindings[11],
                (DeliverToAddressBinding) bindings[4],
                (GroupGridBinding) bindings[5],
                (OrderSummaryBinding4) bindings[3],
                (LinearTextBinding9) bindings[7],
                (FrameContainerBinding9) bindings[6],
                (FrameLayout) bindings[2]);
        // Slots 0 and 1 are kept privately; their lookup tags are cleared once mapping has found
        // them.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Marking each child as contained lets its rebind requests go through this binding instead
        // of scheduling separately.
        setContainedBinding(priceBlock);
        setContainedBinding(addressBlock);
        setContainedBinding(paymentBlock);
        setContainedBinding(itemBlock);
        setContainedBinding(footerFrame);
        footerContainer.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Each handler keeps the same rule: only field id 0 sets the binding's bit and returns true;
     * any other id leaves the flags alone and returns false.
     */
    private boolean onDeliverToChanged(DeliverToAddressBinding binding, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this update from racing the reset in executeBindings and the read in
            // hasPendingBindings.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailsDeliveryChanged(GroupGridBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeSlotChanged(OrderSummaryBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorStateChanged(LinearTextBinding9 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(FrameContainerBinding9 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to all five children so their observers share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paymentBlock.setLifecycleOwner(lifecycleOwner);
        priceBlock.setLifecycleOwner(lifecycleOwner);
        addressBlock.setLifecycleOwner(lifecycleOwner);
        footerFrame.setLifecycleOwner(lifecycleOwner);
        itemBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id N selects the child's handler, which sets bit 1 shl N; for example 3 routes to
        // OrderSummaryBinding4 and sets 0x8, and an id above 4 reports no change.
        switch (localFieldId) {
            case 0:
                return onDeliverToChanged((DeliverToAddressBinding) object, fieldId);
            case 1:
                return onErrorStateChanged((LinearTextBinding9) object, fieldId);
            case 2:
                return onLoadingChanged((FrameContainerBinding9) object, fieldId);
            case 3:
                return onTimeSlotChanged((OrderSummaryBinding4) object, fieldId);
            case 4:
                return onDetailsDeliveryChanged((GroupGridBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving while they bind sets
            // a fresh bit and is not lost; this binding has no expressions of its own, so flushing
            // the children is its whole work.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(paymentBlock);
        ViewDataBinding.executeBindingsOn(priceBlock);
        ViewDataBinding.executeBindingsOn(addressBlock);
        ViewDataBinding.executeBindingsOn(footerFrame);
        ViewDataBinding.executeBindingsOn(itemBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 right after invalidateAll, means a pass is due without
            // asking the children.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise pending work in any child counts as pending here.
        if (paymentBlock.hasPendingBindings()) {
            return true;
        }
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        if (addressBlock.hasPendingBindings()) {
            return true;
        }
        if (footerFrame.hasPendingBindings()) {
            return true;
        }
        if (itemBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping single-child bits because every child is
            // invalidated next; for example 0x28 becomes 0x20.
            dirtyFlags = 0x20L;
        }
        paymentBlock.invalidateAll();
        priceBlock.invalidateAll();
        addressBlock.invalidateAll();
        footerFrame.invalidateAll();
        itemBlock.invalidateAll();
        // Schedules a pass only after all children have been invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Stores nothing and reports every id as set.
        return true;
    }
}
