/*
 * Binds a ConstraintLayout-rooted product detail screen to the DetailScreenBinding fields; the
 * screen has a scroll area holding an image, texts, an info section and a button section. The
 * public constructor maps eleven slots, and the private one casts slots 1 to 10 into the
 * superclass in its parameter order and schedules a first pass. No variables or observables are
 * held. mDirtyFlags, written under the object's lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.customview.CtaButton;

public class ProductDetailBinding extends DetailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids in slots 1 to 10, plus the root in slot 0, give the array size of 11 passed to
        // mapBindings.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailScroll, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailImage, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailTitle, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailSubtitle, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailDescription, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailInfoLayout, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailButton, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailButtonLayout, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailFooterText, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.productDetailNote, 10);
    }

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order and argument order differ. For example, the first argument is bindings[2]
        // (productDetailImage), the third is bindings[1] (productDetailScroll) and the last is
        // bindings[9] (productDetailFooterText). A type mismatch in the layout fails at the
        // matching cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ScrollView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (CtaButton) bindings[7]
            , (TextView) bindings[9]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings matched on, before setRootTag attaches this binding to
        // the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and requests a pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final ConstraintLayout mRoot;
}
