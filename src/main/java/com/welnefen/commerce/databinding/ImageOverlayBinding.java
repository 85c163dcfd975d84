/*
 * Binds a food menu cell whose four views are all tagged for binding in the layout, so mapBindings
 * needs no id table. The slots do not follow the base constructor's order: slot 3 becomes
 * firstImage, slot 0 the root frame, slot 1 secondImage and slot 2 textView. The constructor
 * clears those four tags, marks the root and queues one pass, which only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds the food_menu_item layout: a menu category's image, the overlay over it and its title, in a frame. */
public class ImageOverlayBinding extends ImageFrameBinding {
    private long mDirtyFlags = -1L;

    public ImageOverlayBinding(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ImageOverlayBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 and 3 are both cast to ImageView, so swapping them here would exchange the two
        // images without any cast failing.
        super(component, view, 0, (ImageView) bindings[3], (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        firstImage.setTag(null);
        frameLayout.setTag(null);
        secondImage.setTag(null);
        textView.setTag(null);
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
