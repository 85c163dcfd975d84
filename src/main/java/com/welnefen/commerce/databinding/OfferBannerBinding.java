/*
 * Binds an offer banner with no bound expressions: a ConstraintLayout root around a content layout
 * holding a title, an image, two texts and primary and secondary CtaButtons. The constructor walks
 * the root into eight slots, hands seven views to the superclass in its parameter order and keeps
 * the root itself. A lock-guarded dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes no view values.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OfferBannerBinding extends ActionPanelBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow the listed order with the root at 0. For example, the primary CTA is
        // slot 7 and is the first superclass argument, and the secondary CTA at slot 6 is the
        // second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_content_layout, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_title_text, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_image, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_primary_text, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_secondary_text, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_secondary_cta, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.offer_primary_cta, 7);
    }


    /**
     * Root view taken from slot 0 and kept by this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1, full invalidation, is used.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public OfferBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OfferBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field ids are observed.
        super(bindingComponent, root, 0
                , (com.welnefen.commerce.customview.CtaButton) bindings[7]
                , (com.welnefen.commerce.customview.CtaButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Assigned after super, which Java requires to run first; its marker tag is then cleared.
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
        // Nothing is observed, so any change notice returns false.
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
