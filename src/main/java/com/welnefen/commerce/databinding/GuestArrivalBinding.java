/*
 * Binds a LinearLayout screen made of one included layout and a CtaButton. The include table puts
 * the child binding in slot 1, and the button id maps to slot 2, giving mapBindings three slots.
 * The child is registered as contained, and lifecycle owner, invalidation, pending checks and
 * execution are forwarded to it. A whole-object change reported for local field 0 sets dirty bit
 * 1, so this binding rebinds as well.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

public class GuestArrivalBinding extends IncludedContentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three entries cover the root at 0, the included layout at 1 and the button at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"guest_arrival_header"}
                , new int[]{1}
                , new int[]{AppResources.LayoutIds.guest_arrival_header});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.guest_arrival_button, 2);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 1 tracks changes in the included layout and bit 2 is the invalidate bit. Starting at -1
     * sets all of them.
     */
    private long mDirtyFlags = -1L;
    public GuestArrivalBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeGuestArrivalHeaderModel(ButtonFrameBinding GuestArrivalHeaderModel, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit and returns true, so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // bind to layout 1
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when its own flags are
        // 0.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any child bit with the invalidate bit 2 (a flag of 1 becomes 2), then
            // invalidates the child so both redo their bindings.
            mDirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuestArrivalHeaderModel((ButtonFrameBinding) object, fieldId);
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
        // Runs the child's bindings in the same pass, right after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    private GuestArrivalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.welnefen.commerce.customview.CtaButton) bindings[2]
                , (com.welnefen.commerce.databinding.ButtonFrameBinding) bindings[1]
        );
        // Registers this binding as the child's container before the root tag is set, so the
        // child's rebind requests go through here.
        setContainedBinding(contentBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
