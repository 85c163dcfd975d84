/*
 * Binds a layout made of a single TextView, which is both the root and the only view
 * SingleTextBinding6 exposes. There are no ids to look up, so mapBindings fills one slot with the
 * root. The dirty flag only records whether executeBindings has run since the last invalidation.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CouponHeaderBinding extends SingleTextBinding6 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public CouponHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, since the root is the whole layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private CouponHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root TextView from slot 0 is handed to the superclass, and it has no observed local
        // fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Because the root is the text view, its mapping tag is cleared here before setRootTag
        // stores this binding on it.
        this.textView.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
