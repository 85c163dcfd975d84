/*
 * Binds a product-detail screen with no bound expressions. Its FrameLayout root holds header,
 * info, body and footer LinearLayouts with an image, texts, two CtaButtons, an icon and a button.
 * One walk of the root fills fifteen slots by id; fourteen views go to the superclass in its own
 * parameter order, not slot order, and the root is kept here. A single dirty bit guarded by the
 * instance lock is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductDetailBinding3 extends ProductDetailBinding2 {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14 follow this listed order with the root at 0; the constructor's casts
        // depend on these numbers, e.g. the header image is slot 2 and the footer button is slot
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_header_layout, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_header_image, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_info_layout, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_title_text, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_subtitle_text, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_description_text, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_body_layout, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_label_text, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_value_text, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_body_icon, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_primary_cta, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_footer_layout, 12);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_footer_button, 13);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.detail_secondary_cta, 14);
    }


    /**
     * Root view taken from slot 0 and kept by this class.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Starts as all ones and is set to 0x1 by the constructor's invalidateAll; no other bit is
     * used.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ProductDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order by slot: body layout 7, body icon 10, subtitle 5, title 4, label 8, value
        // 9, primary CTA 11, header layout 1, footer layout 12, secondary CTA 14, info layout 3,
        // header image 2, description 6, footer button 13. Zero local field ids are observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.welnefen.commerce.customview.CtaButton) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (com.welnefen.commerce.customview.CtaButton) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[13]
        );
        // Assigned after super, which must run first; its marker tag is then cleared.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Schedules a first pass only once every field has been set.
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
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
