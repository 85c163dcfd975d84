/*
 * Binds a frame root at slot 0 whose two child bindings fill slots 1 and 2. Only the sheet in slot
 * 1 is observed, as local field 0. The row in slot 2 is reached only through invalidation, pending
 * checks, the lifecycle owner and binding execution, and each of these goes to both children.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

/**
 * Wraps one included sliding bottom sheet and its selector row. This binding holds no variables and
 * only forwards rebinds to those two.
 */
public class BottomSheetContainerBinding extends com.welnefen.commerce.databinding.IncludedCardFrameBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        // The sheet and the selector row are included directly under the root in slot 0 and take
        // slots 1 and 2, matching the size of 3.
        sIncludes.setIncludes(0, new String[] {"sliding_bottom_sheet", "input_dippings_layout"},
            new int[] {1, 2}, new int[] {AppResources.LayoutIds.sliding_bottom_sheet, AppResources.LayoutIds.image_button_bar});
        // No view outside the includes needs an id lookup, so mapBindings receives null here.
        sViewsWithIds = null;
    }

    public BottomSheetContainerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array size of 3 covers the root frame and the two includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1: only the sheet binding is observed. The frame at slot 0 goes to the
        // superclass, which is why its tag is cleared through the inherited field below.
        super(bindingComponent, root, 1
                , (com.welnefen.commerce.databinding.SlidingBottomSheetBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (com.welnefen.commerce.databinding.ImageButtonBarBinding) bindings[2]
            );
        // Registers this as the containing binding of both includes, so their rebind requests are
        // handled through this binding.
        setContainedBinding(this.includedCard);
        setContainedBinding(this.selectorLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeContentCard(com.welnefen.commerce.databinding.SlidingBottomSheetBinding ContentCard, int fieldId) {
        // A whole-object change to the sheet sets bit 0x1 and returns true so a rebind is
        // requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (includedCard.hasPendingBindings() || selectorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one above the sheet's 0x1; the assignment drops any
            // earlier bits.
            mDirtyFlags = 0x2L;
        }
        includedCard.invalidateAll();
        selectorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists because the field count is 1; the selector row is not registered as a
        // field, so no case maps to it.
        switch (localFieldId) {
            case 0 :
                return onChangeContentCard((com.welnefen.commerce.databinding.SlidingBottomSheetBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCard.setLifecycleOwner(lifecycleOwner);
        selectorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        // Any id is reported as set, and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read; both includes then execute their pending
            // bindings, sheet first.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedCard);
        ViewDataBinding.executeBindingsOn(selectorLayout);
    }
}
