/*
 * Binds a list layout whose FrameLayout root contains an included loading layout and a
 * RecyclerView found by id. mapBindings returns the root, the include's binding object and the
 * RecyclerView, and the parent receives all three. The include is also observed as local field 0:
 * a change it reports ORs bit 0x1 into mDirtyFlags, and invalidateAll sets a separate bit 0x2.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each handle this
 * binding and then pass the same call on to the include.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class StoresListBinding extends ListContainerBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers slot 0 (the root), slot 1 (the include's binding inside the root) and slot
        // 2 (the RecyclerView from sViewsWithIds below).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"stores_screen_loading"}, new int[]{1}, new int[]{com.welnefen.commerce.AppResources.LayoutIds.stores_screen_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.storesRecyclerView, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public StoresListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoresListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.welnefen.commerce.databinding.FrameContainerBinding9) bindings[1]
            );
        this.contentFrame.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(contentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the include runs means a change that arrives during that
            // run marks this binding dirty again.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too, even when this
        // binding's own flags are 0.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is separate from the field bit 0x1 set by onChangeLoadingModel. The include is
            // invalidated before this binding's rebind is requested.
            mDirtyFlags = 0x2L;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingModel(((com.welnefen.commerce.databinding.FrameContainerBinding9) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingModel(com.welnefen.commerce.databinding.FrameContainerBinding9 LoadingModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1, so starting from 0 the flags become 0x1. Any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner that the base class has just recorded for this
        // binding.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here, so every id returns true without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

}
