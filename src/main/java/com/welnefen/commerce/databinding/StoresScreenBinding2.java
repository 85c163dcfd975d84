/*
 * Binds the stores screen: an input row with an icon and edit field, a content frame, a button and
 * a list, under a root ConstraintLayout. The screen also includes the stores_screen_loading layout
 * inside a FrameLayout. mapBindings fills a nine-slot array with the root at 0, the frame at 1,
 * the included binding at 2 and id-mapped views at 3 to 8. The included FrameContainerBinding9 is
 * registered as a child, and each rebind step forwards to it. invalidateAll invalidates it,
 * hasPendingBindings also asks it, executeBindings runs its bindings, and setLifecycleOwner passes
 * the owner on to it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public class StoresScreenBinding2 extends RecyclerViewEditTextBinding {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    
    static {
        // The 9 matches the binding array size passed to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // the frame (index 1) includes the loading layout as binding index 2
        INCLUDES.setIncludes(1, 
            new String[] {"stores_screen_loading"},
            new int[] {2},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.stores_screen_loading});
        // Ids start at 3 because slots 0 to 2 are taken by the root, the frame and the included
        // layout's binding.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesInputRow, 3);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesInputIcon, 4);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesInputField, 5);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesContentFrame, 6);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesButton, 7);
        VIEW_ID_MAP.put(com.welnefen.commerce.AppResources.ViewIds.storesList, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.Nullable
    private final FrameContainerBinding9 frameContainerBinding5;

    public StoresScreenBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 2 holds a binding object, not a view, because the include table above places the
        // loading layout's binding there.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }
    private StoresScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-mapped views 3 to 8 go to the superclass, in its parameter order. For
        // example, the Button is bindings[7] and the LinearLayout input row is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // This field must be set before invalidateAll runs below, because invalidateAll calls
        // frameContainerBinding5.invalidateAll().
        this.frameContainerBinding5 = (com.welnefen.commerce.databinding.FrameContainerBinding9) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.frameContainerBinding5);
        setRootTag(root);
        // Also invalidates the included binding, so both bindings start with a pending rebind.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle as this screen.
        this.frameContainerBinding5.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child here means a full rebind of this screen also refreshes the
        // loading layout.
        this.frameContainerBinding5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if the included layout still has work, even after its own
        // flag is cleared.
        if (this.frameContainerBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's flag is cleared, so the included layout is brought up to date
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.frameContainerBinding5);
    }
}
