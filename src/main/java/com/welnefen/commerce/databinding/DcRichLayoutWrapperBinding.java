/*
 * Wraps a FrameLayout that includes one nested CardCtaBinding and keeps that child in step with
 * itself. The include table tells mapBindings to place the child binding at slot 1. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to that child. The
 * wrapper has no variables of its own.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

/** Binds the dc_rich_layout_light layout: a frame holding the rich layout's call-to-action card. */
public class DcRichLayoutWrapperBinding extends FrameContainerBinding6 {
    /**
     * Sized for the two slots; group 0 says the root contains the dc_rich_layout include, which is
     * bound at slot 1 with the CARD_CTA layout id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"dc_rich_layout"}, new int[] {1}, new int[] {AppResources.LayoutIds.CARD_CTA});
    }
    private long mDirtyFlags = -1L;

    public DcRichLayoutWrapperBinding(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, null));
    }

    private DcRichLayoutWrapperBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A field count of 1 reserves local field id 0, the one id onFieldChange reacts to.
        super(component, view, 1, (CardCtaBinding) bindings[1], (FrameLayout) bindings[0]);
        containerLayout.setTag(null);
        // Marks the child as contained, so its own rebind requests go through this wrapper.
        setContainedBinding(multiViewCta);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, while 0x1 is kept for a change reported on local field
            // 0.
            mDirtyFlags = 0x2L;
        }
        multiViewCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this wrapper's flag is 0.
        return multiViewCta.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        multiViewCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(multiViewCta);
    }
}
