/*
 * Binds a layout with one image and no variables, so each rebind only clears a dirty flag. The
 * constructor takes the image from slot 1, clears the binding tags and marks itself dirty.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binds the citrus_ad_banner_layout layout: the banner's shapeable image. */
public class ShapeableImageBinding2 extends ShapeableImageBinding {
    /**
     * Starts with all bits set, becomes 1 after invalidateAll, and becomes 0 once executeBindings
     * runs; 0 is the only value hasPendingBindings reports as settled.
     */
    private long mDirtyFlags = -1L;

    public ShapeableImageBinding2(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // There is no include table and no id table, so the two slots are filled from the views'
        // binding tags alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ShapeableImageBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ShapeableImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        containerImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every set call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
