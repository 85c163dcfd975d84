/*
 * Binds a FrameLayout root, holding a card with a shapeable image, a text, a button and a footer
 * text, to the fields of ShapeCardBinding, and writes no values. mapBindings gathers the seven
 * listed views into an eight-slot array whose slot 0 is the root, kept in frameLayout. mDirtyFlags
 * only records whether a rebind is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageBinding extends ShapeCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 7, and each index must agree with the cast applied to that slot in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shaped_image_card_layout, 1);
        sViewsWithIds.put(R.id.shaped_image_content_layout, 2);
        sViewsWithIds.put(R.id.shaped_image_view, 3);
        sViewsWithIds.put(R.id.shaped_image_text, 4);
        sViewsWithIds.put(R.id.shaped_image_button_layout, 5);
        sViewsWithIds.put(R.id.shaped_image_button, 6);
        sViewsWithIds.put(R.id.shaped_image_footer_text, 7);
    }

    public ShapedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind has nothing to apply beyond clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    private ShapedImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button at slot 6 and its layout at slot 5 lead the superclass arguments, and the
        // card layout at slot 1 is second to last.
        super(bindingComponent, view, 0, (Button) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[4], (ShapeableImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout2 = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout2;
        // Clears the root's mapping tag before setRootTag attaches this binding to view.
        frameLayout2.setTag(null);
        setRootTag(view);
        // The -1 set above becomes 1 and a rebind is requested.
        invalidateAll();
    }
}
