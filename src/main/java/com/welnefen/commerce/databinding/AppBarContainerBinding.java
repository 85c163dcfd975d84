/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout and an included layout, and
 * passes every lifecycle, invalidation and rebind step on to that included binding. The
 * constructor maps the view tree once into a three-slot array, gives the frame and the included
 * binding to the superclass, clears the root's lookup tag and marks all work pending. dirtyFlags
 * records pending work under the instance lock: invalidateAll sets it to 2, a change in the
 * included binding ORs in 0x1, and executeBindings clears it before rerunning the included
 * binding.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

public class AppBarContainerBinding extends FrameOverlayBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included binding, 2 the frame found by its id; the
        // include is declared inside the view at slot 0 and its binding lands in slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"common_app_bar_light"},
            new int[] {1},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.common_app_bar_light});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.app_bar_content_frame, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppBarContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private AppBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarAppBarBinding) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to find the root, so later lookups
        // do not mistake it for an unbound view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes arrive in onFieldChange as
        // local field 0, the one field counted in the super call.
        setContainedBinding(this.overlay);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; the start
     * value -1 makes every bit pending until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout follow the same lifecycle owner.
        this.overlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the child is asked only after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarBinding((ToolbarAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBinding(ToolbarAppBarBinding AppBarBinding, int fieldId) {
        // fieldId 0 means the included binding changed as a whole; for example, flags at 2 become
        // 3, and returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // bind sets a fresh bit instead of being wiped. This binding sets no values of its
            // own, so a rebind only reruns the included binding.
            dirtyFlags = 0;
        }
        executeBindingsOn(overlay);
    }
}
