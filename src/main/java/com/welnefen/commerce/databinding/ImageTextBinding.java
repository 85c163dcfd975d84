/*
 * Fills PriceRowBinding2's fields with three text views and two image views that sit under a
 * ConstraintLayout root. mapBindings collects six slots: the root at 0, and the five id-mapped
 * views at the indexes in viewIds. The private constructor casts them in the parent's order. No
 * variables are bound, and the dirty flag only marks a pending rebind.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding extends PriceRowBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // Two ImageViews are listed: price_image at slot 2 and price_icon at slot 5. The ImageView
        // casts in the constructor have to use these same indexes.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.price_label, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.price_image, 2);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.price_value, 3);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.price_note, 4);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.price_icon, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order is label (1), value (3), icon (5), image (2), note (4). The icon goes to the
        // parent ahead of the image.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared before this
        // binding is attached to root.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // From here hasPendingBindings returns true until executeBindings resets the flag to
            // 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
