/*
 * Binds a call-to-action layout with a FrameLayout root. Thirteen id-tagged views are pulled out
 * of the inflated tree by mapBindings and passed to the parent class: a ConstraintLayout
 * container, two LinearLayouts, an ImageView, two TextViews, a custom CtaButton and several plain
 * Views. The root FrameLayout is kept here. The class has no variables and observes nothing, so
 * after construction its only work is tracking the dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class CtaFrameBinding extends CtaButtonLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the mapBindings array. The slots run from 1 to 13, with slot 0
        // reserved for the root, which is why 14 is passed as the array size.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaContainer, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaContentLayout, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaImage, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaSpacerView, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaTitle, 5);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaSubtitle, 6);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaButton, 7);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaFooterLayout, 8);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaFooterView, 9);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaDividerFourth, 10);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaDividerThird, 11);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaDividerSecond, 12);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.ctaDividerFirst, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CtaFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CtaFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The first
        // argument is slot 13, the view with id ctaDividerFirst, and the last is slot 9,
        // ctaFooterView. If the slots in the map change, these indexes must change with them, or
        // the parent receives the wrong views or a cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.welnefen.commerce.customview.CtaButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so the tag is cleared here.
        // setRootTag then links the root view to this binding instance.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the -1 start value becomes 0x1 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are held, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

}
