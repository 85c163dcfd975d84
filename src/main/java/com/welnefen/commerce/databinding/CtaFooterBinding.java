/*
 * Binds a footer made of a ConstraintLayout root holding an image and a CtaButton, with no bound
 * expressions. Construction collects the three views by id into slots, tags the root and requests
 * a first pass. A lock-guarded dirty bit then records whether that pass is still pending.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CtaFooterBinding extends BannerBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image goes to slot 1, the CTA to slot 2 and the root sits at slot 0; the constructor
        // passes them as CTA, root, image to match the superclass parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.footer_image, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.footer_cta, 2);
    }


    /**
     * Only bit 0x1, full invalidation, is set after construction.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CtaFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CtaFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are observed.
        super(bindingComponent, root, 0
                , (com.welnefen.commerce.customview.CtaButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // The root, exposed by the superclass as container, has its marker tag cleared once it has
        // been collected.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
