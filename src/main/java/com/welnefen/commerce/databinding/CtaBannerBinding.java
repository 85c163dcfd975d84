/*
 * Binds a banner layout of five identified views (an image, a CtaButton, a plain View, a TextView
 * and a Button) to ItemActionsBinding's fields and keeps the root ConstraintLayout privately. With
 * no expressions, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.customview.CtaButton;

public class CtaBannerBinding extends ItemActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 receive these views in the order listed; slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.cta_banner_image, 1);
        sViewsWithIds.put(AppResources.ViewIds.cta_banner_cta_button, 2);
        sViewsWithIds.put(AppResources.ViewIds.cta_banner_view, 3);
        sViewsWithIds.put(AppResources.ViewIds.cta_banner_text, 4);
        sViewsWithIds.put(AppResources.ViewIds.cta_banner_button, 5);
    }

    public CtaBannerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Produces 6 slots, indexes 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CtaBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order; for example, the
        // Button from slot 5 comes first and the TextView from slot 4 last.
        super(bindingComponent, view, 0, (Button) bindings[5], (View) bindings[3], (ImageView) bindings[1], (CtaButton) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on view.
        this.mRoot.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, so the binding reports pending work until the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value counts as pending.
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
        // Returns false because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true whatever the id, and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this pass does.
            this.mDirtyFlags = 0;
        }
    }
}
