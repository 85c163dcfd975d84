/*
 * Binds a FrameLayout screen to an overlay view, a progress bar and two included layouts, each
 * with its own binding, and keeps those child bindings in step with this one. The include table
 * puts the children in slots 2 and 3 of the five-slot array, and the constructor registers them as
 * contained bindings. Lifecycle owner, invalidation, pending checks and execution are each passed
 * on to both children. onFieldChange records a whole-object change in either child as a dirty bit,
 * so the parent rebinds too.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class GiftCardPaymentBinding extends FrameProgressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the same five slots requested from mapBindings. The includes hang off slot 0,
        // the root FrameLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The arrays line up by position, so the first layout name goes to slot 2 and the second
        // to slot 3.
        sIncludes.setIncludes(0
                , new String[]{"gift_card_without_pin", "gift_card_with_amount_applied"}
                , new int[]{2, 3}
                , new int[]{AppResources.LayoutIds.gift_card_without_pin, AppResources.LayoutIds.gift_card_with_amount_applied});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.gift_card_payment_overlay, 1);
        // Plain views take the slots left over by the includes: the overlay slot 1 and the
        // progress bar slot 4.
        sViewsWithIds.put(AppResources.ViewIds.gift_card_payment_progress, 4);
    }

    /**
     * Bit 1 is for local field 0, bit 2 for local field 1, and bit 4 for invalidateAll. Starting
     * at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;
    public GiftCardPaymentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeGiftCardWithoutPinModel(ProductDetailBinding4 GiftCardWithoutPinModel, int fieldId) {
        // Field id 0 signals that the whole child object changed. Returning true makes the
        // framework request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGiftCardWithAmountModel(FormEntryBinding GiftCardWithAmountModel, int fieldId) {
        // Same rule as above for local field 1, but it sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // bind to layout 2
        footerBinding.setLifecycleOwner(lifecycleOwner);
        // bind to layout 3
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the children.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 4 and replaces any child-change bits (for example, 3
            // after both children changed becomes 4). Then it invalidates both children.
            mDirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGiftCardWithoutPinModel((ProductDetailBinding4) object, fieldId);
            case 1:
                return onChangeGiftCardWithAmountModel((FormEntryBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the parent's flag is cleared, so both apply their own pending
        // work in the same pass.
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    private GiftCardPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange. The
        // other arguments follow the superclass parameter order.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (com.welnefen.commerce.databinding.ProductDetailBinding4) bindings[3]
                , (com.welnefen.commerce.databinding.FormEntryBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.frameLayout.setTag(null);
        // Makes each child report its rebind requests to this binding instead of scheduling them
        // on its own.
        setContainedBinding(headerBinding);
        setContainedBinding(footerBinding);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
