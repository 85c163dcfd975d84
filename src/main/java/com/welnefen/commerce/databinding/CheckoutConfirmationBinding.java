/*
 * Binds a checkout confirmation screen: a FrameLayout root around a LinearLayout of labels and
 * values, plus two included layouts, one for carry-out store details and one for delivery details.
 * The private constructor spreads the 19-slot array from mapBindings into the superclass fields
 * and keeps the root and the inner layout locally. A change reported by either include sets a bit
 * in dirtyFlags. invalidateAll resets the flags and cascades to the two contained bindings.
 * executeBindings clears the flags and runs the contained bindings' pending work. No variables are
 * declared, so every update comes from the contained bindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class CheckoutConfirmationBinding extends DetailGridBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 19 slots. Slot 0 is the root FrameLayout, 1 and 2 are LinearLayouts, 3 is the
        // divider, 4 and 5 are the includes, and 6 to 18 are the text views mapped below.
        includes = new ViewDataBinding.IncludedLayouts(19);
        // The includes sit inside slot 1. The carry-out layout fills slot 4 and the delivery
        // layout fills slot 5, which the constructor casts to ProductTileBinding and
        // ConstraintDetailsBinding.
        includes.setIncludes(1
            , new String[] {"checkout_confirmation_carryout_store_details", "checkout_confirmation_delivery_details"}
            , new int[] {4, 5}
            , new int[] {AppResources.LayoutIds.checkout_confirmation_carryout_store_details, AppResources.LayoutIds.checkout_confirmation_delivery_details});
        // Slots 0 to 2 are reached through their binding tags and slots 4 and 5 through the
        // includes, so only the remaining views need lookup by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.confirmation_divider, 3);
        viewsWithIds.put(AppResources.ViewIds.confirmation_order_label, 6);
        viewsWithIds.put(AppResources.ViewIds.confirmation_order_number, 7);
        viewsWithIds.put(AppResources.ViewIds.confirmation_time_label, 8);
        viewsWithIds.put(AppResources.ViewIds.confirmation_time_value, 9);
        viewsWithIds.put(AppResources.ViewIds.confirmation_eta_text, 10);
        viewsWithIds.put(AppResources.ViewIds.confirmation_payment_label, 11);
        viewsWithIds.put(AppResources.ViewIds.confirmation_payment_value, 12);
        viewsWithIds.put(AppResources.ViewIds.confirmation_total_label, 13);
        viewsWithIds.put(AppResources.ViewIds.confirmation_title, 14);
        viewsWithIds.put(AppResources.ViewIds.confirmation_total_value, 15);
        viewsWithIds.put(AppResources.ViewIds.confirmation_contact_label, 16);
        viewsWithIds.put(AppResources.ViewIds.confirmation_contact_value, 17);
        viewsWithIds.put(AppResources.ViewIds.confirmation_contact_note, 18);
    }

    @androidx.annotation.NonNull
    private final FrameLayout rootFrameLayout;
    @androidx.annotation.NonNull
    private final LinearLayout detailsLayout;

    public CheckoutConfirmationBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private CheckoutConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include. The casts follow the
        // superclass parameter order, so the slots appear out of sequence.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (View) bindings[3]
            , (ProductTileBinding) bindings[4]
            , (ConstraintDetailsBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // Linking both contained bindings routes their rebind requests through this binding.
        setContainedBinding(this.headerBadge);
        setContainedBinding(this.footerBadge);
        // Only the three tagged layouts have their tags cleared. Views found by id carry no
        // binding tag.
        this.detailsContainer.setTag(null);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 marks a delivery-details change, bit 2 a carry-out-details change, and bit 4 a full
     * invalidation. The start value -1 keeps every bit set until the constructor's invalidateAll
     * stores 4.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock, and the contained bindings are queried
        // outside it. If either one is pending, this binding is pending.
        if (headerBadge.hasPendingBindings()) {
                        return true;
                    }
        if (footerBadge.hasPendingBindings()) {
                        return true;
                    }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing discards the per-include bits, which a full rebind
            // already covers.
            dirtyFlags = 4L;
        }
        headerBadge.invalidateAll();
        footerBadge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids come from the field count of 2 passed to super. Id 0 is the
        // ConstraintDetailsBinding include and id 1 is the ProductTileBinding include; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryDetails((ConstraintDetailsBinding) object, fieldId);
            case 1 :
                return onChangeCarryoutStoreDetails((ProductTileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCarryoutStoreDetails(ProductTileBinding carryoutStoreDetails, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the include dirty. Other property
        // ids fall through to false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeliveryDetails(ConstraintDetailsBinding deliveryDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variableId, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset first, so a change raised while the contained bindings execute
            // sets a new bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBadge);
        executeBindingsOn(footerBadge);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Both contained bindings receive the same owner, so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBadge.setLifecycleOwner(lifecycleOwner);
        this.footerBadge.setLifecycleOwner(lifecycleOwner);
    }
}
