/*
 * Binds a root FrameLayout that includes the chalk_tab_bar layout, whose RadioGroupBinding is held
 * in contentInclude. mapBindings fills a two-slot array with the frame at slot 0 and the included
 * binding at slot 1. The included binding is also watched as observable local field 0, so a change
 * reported on it sets dirty bit 0x1, while invalidateAll sets bit 0x2. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included binding, so the two
 * rebind together.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

public class TabBarContainerBinding extends SingleIncludeBinding2 {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    
    static {
        // The table size 2 matches the binding array size passed to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // the root (index 0) includes the tab bar layout as binding index 1
        INCLUDES.setIncludes(0, 
            new String[] {"chalk_tab_bar"},
            new int[] {1},
            new int[] {com.welnefen.commerce.AppResources.LayoutIds.chalk_tab_bar});
        // No view is looked up by id, because the only entries are the root and the include.
        VIEW_ID_MAP = null;
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;

    public TabBarContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    private TabBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (RadioGroupBinding) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // The frame's slot came from its binding tag, which is cleared now that mapping is done.
        this.frameLayout.setTag(null);
        // Registers the included tab bar binding as a child of this one.
        setContainedBinding(this.contentInclude);
        setRootTag(root);
        // invalidateAll calls contentInclude.invalidateAll(), so it relies on contentInclude
        // already being non-null here.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included tab bar shares this binding's lifecycle.
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the included tab bar, is observed. Any other id returns false,
        // meaning the change is ignored.
        switch (localFieldId) {
            case 0: {
                return onTabBarChanged((RadioGroupBinding) variable, fieldId);
            }
        }
        return false;
    }
    // marks the included tab bar dirty when any of its fields change
    private boolean onTabBarChanged(RadioGroupBinding TabBar, int fieldId) {
        // Only fieldId 0 sets the dirty bit. A change to any other field id returns false and
        // leaves the flag unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 from invalidateAll is kept. For example, 0x2 |
                    // 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any earlier 0x1 is dropped. A full invalidation
            // already covers it.
            mDirtyFlags = 0x2L;
        }
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included binding has unexecuted work, even when this binding's own
        // flag is 0.
        if (this.contentInclude.hasPendingBindings()) {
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
            // Both bits are cleared together, since this binding has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0L;
        }
        // Runs the included tab bar's bindings in the same pass, after this binding's flag is
        // reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentInclude);
    }
}
