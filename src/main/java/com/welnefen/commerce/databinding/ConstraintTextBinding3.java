/*
 * Binds a constraint layout holding three text views, with no variables and no observed fields.
 * The public constructor maps the view tree into a four-slot array, hands slots 1 to 3 to the
 * superclass, keeps slot 0 as the root and then marks everything dirty. mDirtyFlags tracks pending
 * work: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintTextBinding3 extends ThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * array size of 4 is one more than the largest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.primaryText, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.secondaryText, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.tertiaryText, 3);
    }

    @NonNull
    private final ConstraintLayout mRootView;

    public ConstraintTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass receives the slots in the order 3, 2, 1, which must match its parameter
     * order. The root's tag is cleared and the root is registered with this binding before the
     * first rebind is requested.
     */
    private ConstraintTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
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
                return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
