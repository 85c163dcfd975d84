/*
 * Binds a product tile layout of nine identified views to ProductTileBinding's fields. The root
 * from slot 0 is one of those fields, so no private root is kept. No variables or observed fields
 * exist, so construction and invalidateAll set mDirtyFlags to 1 and executeBindings resets it to
 * 0. hasPendingBindings reads that flag under the instance lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class ProductCardBinding extends ProductTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine views take slots 1 to 9 in the order listed; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(AppResources.ViewIds.product_card_text_1, 1);
        sViewsWithIds.put(AppResources.ViewIds.product_card_layout_2, 2);
        sViewsWithIds.put(AppResources.ViewIds.product_card_image_3, 3);
        sViewsWithIds.put(AppResources.ViewIds.product_card_text_4, 4);
        sViewsWithIds.put(AppResources.ViewIds.product_card_text_5, 5);
        sViewsWithIds.put(AppResources.ViewIds.product_card_text_6, 6);
        sViewsWithIds.put(AppResources.ViewIds.product_card_layout_7, 7);
        sViewsWithIds.put(AppResources.ViewIds.product_card_image_8, 8);
        sViewsWithIds.put(AppResources.ViewIds.product_card_text_9, 9);
    }

    public ProductCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Produces 10 slots, one for the root and one for each registered id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass signature, not slot order. For example, the image
        // from slot 3 comes first, the root from slot 0 is the seventh argument and the text from
        // slot 1 is the last.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[8], (TextView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[9], (ConstraintLayout) bindings[7], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // bottomLayout comes from one of the ConstraintLayout slots; its tag is cleared before the
        // root tag is set.
        this.bottomLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1, so the binding reports pending work until the first scheduled
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only value that means up to date.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true for any id, without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
