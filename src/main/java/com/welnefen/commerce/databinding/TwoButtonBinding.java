/*
 * Binds a ConstraintLayout holding a TextView and two Buttons to the fields of
 * TwoButtonTextBinding. mapBindings fills four slots from the root and the three ids below, and
 * the private constructor casts them into the superclass. There are no variables or observed
 * fields, so the dirty flag only says whether executeBindings has run since the last invalidation.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class TwoButtonBinding extends TwoButtonTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The message goes to slot 1 and the two buttons to slots 2 and 3, while slot 0 stays for
        // the root.
        sViewsWithIds.put(AppResources.ViewIds.two_button_message, 1);
        sViewsWithIds.put(AppResources.ViewIds.two_button_primary, 2);
        sViewsWithIds.put(AppResources.ViewIds.two_button_secondary, 3);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set at the start, so hasPendingBindings returns true until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    public TwoButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 must equal the root plus the three mapped ids, since the private constructor reads
        // slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private TwoButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons come before the text view because the superclass constructor takes them
        // first. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }
}
