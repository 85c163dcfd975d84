/*
 * Of the three included bindings, only the bottom sheet include and the app bar include are
 * observed as local fields 0 and 1. A change reported by either ORs its own bit into mDirtyFlags,
 * while invalidateAll uses a separate bit 0x4. executeBindings clears the flags and then runs the
 * three includes in turn, and hasPendingBindings checks this binding first and then each include.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding whose FrameLayout root includes three nested layouts. It forwards rebinds, invalidation
 * and the lifecycle owner to all three.
 */
public class SlidingSheetBinding extends FrameContainerBinding7  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the mapBindings array. Slot 0 is the root FrameLayout, and slots 1 to 3
        // receive the binding objects of the three includes placed inside slot 0. The names, slot
        // numbers and layout ids are matched by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"sliding_bottom_sheet", "common_app_bar_light", "input_dippings_layout"}, new int[]{1, 2, 3}, new int[]{com.welnefen.commerce.AppResources.LayoutIds.sliding_bottom_sheet, com.welnefen.commerce.AppResources.LayoutIds.common_app_bar_light, com.welnefen.commerce.AppResources.LayoutIds.image_button_bar});
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public SlidingSheetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlidingSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two cases in onFieldChange.
        // The include in slot 3 has no case there.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.welnefen.commerce.databinding.SlidingBottomSheetBinding) bindings[1]
            , (com.welnefen.commerce.databinding.ToolbarAppBarBinding) bindings[2]
            , (com.welnefen.commerce.databinding.ImageButtonBarBinding) bindings[3]
            );
        this.frameContainer.setTag(null);
        // setContainedBinding makes this binding the container of each include, so rebind requests
        // from an include are routed through this binding's pass.
        setContainedBinding(toolbarContent);
        setContainedBinding(toolbar);
        setContainedBinding(actionButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives while they
            // execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionButtons);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each include in declaration order.
            // The first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit separate from the field bits 0x1 and 0x2. Any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();
        toolbar.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to the bottom sheet binding and 1 to the app bar binding. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainModel(((com.welnefen.commerce.databinding.SlidingBottomSheetBinding) object), fieldId);
            case 1 :
                return onChangeAppBarModel(((com.welnefen.commerce.databinding.ToolbarAppBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMainModel(com.welnefen.commerce.databinding.SlidingBottomSheetBinding MainModel, int fieldId) {
        // Only fieldId 0 marks work: starting from flags 0, OR-ing in 0x1 gives 0x1. Other ids
        // leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarModel(com.welnefen.commerce.databinding.ToolbarAppBarBinding AppBarModel, int fieldId) {
        // Sets bit 0x2. If the bottom sheet has already set 0x1, the flags become 0x3, and both
        // bits are cleared together by the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All includes get the same owner as this binding.
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This binding holds no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

}
