/*
 * Binds a ConstraintLayout section made of a call-to-action button, two text blocks each with a
 * title and a message, a detail label and value, a divider and two constraint Groups, with no data
 * variables. The public constructor has mapBindings collect 14 views into an array. The private
 * constructor hands slots 1 to 13 to the CtaConstraintLayoutBinding constructor and keeps slot 0
 * as the root. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings
 * only clears that flag, so this class never changes the views itself.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welnefen.commerce.AppResources;

public class ConstraintGroupBinding extends CtaConstraintLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and is
        // read back below as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.ctaTopLayout, 1);
        sViewsWithIds.put(AppResources.ViewIds.ctaTopTitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.ctaTopMessage, 3);
        sViewsWithIds.put(AppResources.ViewIds.ctaActionButton, 4);
        sViewsWithIds.put(AppResources.ViewIds.ctaDetailValue, 5);
        sViewsWithIds.put(AppResources.ViewIds.ctaDetailLabel, 6);
        sViewsWithIds.put(AppResources.ViewIds.ctaDivider, 7);
        sViewsWithIds.put(AppResources.ViewIds.ctaBottomLayout, 8);
        sViewsWithIds.put(AppResources.ViewIds.ctaContentLayout, 9);
        sViewsWithIds.put(AppResources.ViewIds.ctaBottomTitle, 10);
        sViewsWithIds.put(AppResources.ViewIds.ctaBottomMessage, 11);
        sViewsWithIds.put(AppResources.ViewIds.ctaTopGroup, 12);
        sViewsWithIds.put(AppResources.ViewIds.ctaBottomGroup, 13);
    }

    /**
     * Nonzero while a rebind is pending; every write happens under the instance lock.
     */
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootConstraint;

    public ConstraintGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 14 is the array size: the root plus the 13 ids listed above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConstraintGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button from slot 4
        // comes first and the content layout from slot 9 second.
        super(bindingComponent, root, 0
            , (com.welnefen.commerce.customview.CtaButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        // Every bit is set until invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.mRootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootConstraint.setTag(null);
        // Ties this binding to the root view so the data-binding library can find it from that
        // view.
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int bindingId,
        Object result,
        int fieldId__) {
        // No observable fields are tracked, so false is returned for any binding id.
        switch (bindingId) {
                default: {
            return false;
    }
    }
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind and makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
