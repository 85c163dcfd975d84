/*
 * Binds a promo card with no bound expressions: a ConstraintLayout root holding a text and a
 * CtaButton, collected into three slots by id. The text and CTA go to the superclass and the root
 * is kept here. A lock-guarded dirty bit, set by invalidateAll and cleared by executeBindings,
 * tracks whether a requested pass is still pending.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PromoCardBinding extends TextCtaBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The text goes to slot 1, the CTA to slot 2, and the root sits at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.promo_card_text, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.promo_card_cta, 2);
    }


    /**
     * Root view taken from slot 0 and kept by this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1, full invalidation, is ever set after construction.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public PromoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PromoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.welnefen.commerce.customview.CtaButton) bindings[2]
        );
        // Assigned after super, which must run first; its marker tag is then cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No variables are stored; every id is answered with true.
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
        // Clearing the bit is the whole pass; no view values are written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
