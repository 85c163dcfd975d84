/*
 * Binds a FrameLayout root that includes another layout, whose CardCtaBinding becomes the parent's
 * contentView. The static IncludedLayouts entry tells mapBindings to bind the included layout into
 * slot 1. The constructor registers that binding as a contained binding, so its changes reach
 * onFieldChange as local field 0. Invalidation, pending checks, rebinds and the lifecycle owner
 * are all passed on to that child, which keeps the two bindings in step.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class IncludedRichLayoutBinding extends FrameContainerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, holds one include: the layout named here goes into slot 1 and is
        // inflated from the given layout id. The 2 is the total slot count and matches the size
        // passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"dc_rich_layout"}, new int[] {1}, new int[] {com.welnefen.commerce.AppResources.LayoutIds.dc_rich_layout});
        sViewsWithIds = null;
    }

    public IncludedRichLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    private IncludedRichLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed fields, and that one field is the included binding.
        super(bindingComponent, view, 1
            , (CardCtaBinding) bindings[1]
            , (FrameLayout) bindings[0]
            );
        setContainedBinding(this.contentView);
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onRichLayoutChanged((CardCtaBinding) variable, variableId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentView);
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and is separate from bit 0x1, which
            // onRichLayoutChanged sets when the child changes.
            this.dirtyFlags = 0x2L;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the child has work, even when this binding's own mask is clear.
        if(contentView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onRichLayoutChanged(CardCtaBinding contentView, int localFieldId) {
        // The second argument carries the variableId from onFieldChange. Only id 0 sets bit 0x1
        // and counts as handled; any other id returns false.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
