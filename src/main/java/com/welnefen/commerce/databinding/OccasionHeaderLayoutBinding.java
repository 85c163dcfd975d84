/*
 * Binds a frame layout that wraps a single included layout. mapBindings fills two slots, the root
 * frame and the included binding, and the superclass stores both. dirtyFlags uses 0x1 for changes
 * reported by the included binding and 0x2 for a full invalidation. Lifecycle owner, invalidation,
 * pending checks and execution are all forwarded to the included binding, so the two stay in step.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnefen.commerce.AppResources;

public class OccasionHeaderLayoutBinding extends FrameContentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The layout is included directly under the root (index 0), and its binding takes slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"occasion_header_selected"}, new int[]{1},
                new int[]{AppResources.LayoutIds.occasion_header_selected});
        // No views are looked up by id; the only two slots are the root and the include.
        viewIdMap = null;
    }

    /**
     * Starts with all bits set, which the constructor's invalidateAll replaces with 0x2. It is
     * guarded by this binding's lock.
     */
    private long dirtyFlags = -1L;

    public OccasionHeaderLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private OccasionHeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 means a single observed local field, which onFieldChange handles as case 0.
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[0], (OrderSummaryBinding2) bindings[1]);
        containerLayout.setTag(null);

        // Links the included binding to this one as its container before the first invalidation.
        setContainedBinding(contentBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it observes under the same
        // lifecycle as this binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the single field bit 0x1, and it replaces any bits already
            // set.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included binding has work, even when this
        // binding's own flags are clear.
        if (contentBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOccasionHeaderBinding((OrderSummaryBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, and then the included binding applies its own pending
        // values.
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
    }

    private boolean onChangeOccasionHeaderBinding(OrderSummaryBinding2 OccasionHeaderBinding, int fieldId) {
        // fieldId 0 ORs in 0x1 (for example, flags of 0x0 become 0x1) and returns true. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
