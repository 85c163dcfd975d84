/*
 * Binds a ConstraintLayout-rooted card layout to the view fields of ProgressCardBinding. The
 * public constructor walks the root's view tree into a ten-slot array, and the private one casts
 * each slot into a superclass field and schedules a first pass. No variables are stored and no
 * observables are watched, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CartSummaryBinding extends ProgressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll overwrites it with 1
     * before the instance is handed out.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids fill slots 1 to 9 and mapBindings is given a size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryIcon, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryContent, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryImage, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryLabel, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryValue, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryProgress, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummarySubtitle, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryTitle, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cartSummaryDetail, 9);
    }

    public CartSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CartSummaryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // is bindings[2], the view registered for cartSummaryContent. If a view in the layout has
        // a different type than its cast, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; setRootTag then attaches this
        // binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings runs.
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
        // Reports every variable id as handled, although nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    private final ConstraintLayout mRoot;
}
