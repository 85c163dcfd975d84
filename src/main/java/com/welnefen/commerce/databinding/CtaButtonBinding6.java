/*
 * Binds a constraint layout with three text views, a linear container and a CtaButton to the
 * fields of its parent binding. mapBindings fills six slots. The private constructor casts them,
 * drops the root's lookup tag, attaches this binding to the root and calls invalidateAll. That
 * call sets the one dirty bit and schedules executeBindings. executeBindings has nothing to apply
 * and just zeroes the flags. Every access to dirtyFlags is guarded by the instance lock.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class CtaButtonBinding6 extends CtaLinearBinding   {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 for the id-addressed views; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.ctaLinearFirstText, 1);
        sViewsWithIds.put(AppResources.ViewIds.ctaLinearContainer, 2);
        sViewsWithIds.put(AppResources.ViewIds.ctaLinearSecondText, 3);
        sViewsWithIds.put(AppResources.ViewIds.ctaLinearThirdText, 4);
        sViewsWithIds.put(AppResources.ViewIds.ctaLinearButton, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public CtaButtonBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, matching the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CtaButtonBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must hold a CtaButton and slot 2 a LinearLayout, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.welnefen.commerce.customview.CtaButton) bindings[5], (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions to evaluate; clearing the flags is the whole pass.
                this.dirtyFlags = 0;
        }
    }
}
