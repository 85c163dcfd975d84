/*
 * Binds a layout rooted in a NestedScrollView to the nine child views that ContactFormBinding
 * exposes: an ImageView, several TextViews, an EditText, a ConstraintLayout and a CtaButton.
 * mapBindings fills a ten-slot array from the id table below. The private constructor then casts
 * each slot into the superclass in that class's parameter order. The class declares no variables
 * and observes nothing, so executing bindings only clears the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class CheckoutScrollBinding extends ContactFormBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 9. Slot 0 is the root scroll view, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_image, 1);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_title, 2);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_input, 3);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_subtitle, 4);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_description, 5);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_container, 6);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_note, 7);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_hint, 8);
        sViewsWithIds.put(AppResources.ViewIds.checkout_scroll_button, 9);
    }

    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    public CheckoutScrollBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks the framework to run executeBindings later, so until then
        // hasPendingBindings sees the flag set above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private CheckoutScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the ContactFormBinding constructor's, so the button from slot 9 comes first
        // and the image from slot 1 fifth. Adding a view means changing the id table, the slot
        // count and this list together.
        super(bindingComponent, root, 0
                , (com.welnefen.commerce.customview.CtaButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
