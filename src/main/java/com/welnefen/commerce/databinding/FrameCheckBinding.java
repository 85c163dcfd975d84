/*
 * Binds a card-entry form whose root is a frame layout wrapping a constraint layout, handing a
 * separator, check box, CtaButton and progress bar to the parent binding. Both layouts are reached
 * by tag rather than id, so they take slots 0 and 1 and the id map begins at 2. The constructor
 * casts the six slots, clears both layouts' tags, tags the root and requests a first pass. That
 * pass only zeroes dirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class FrameCheckBinding extends AddCreditCardBinding   {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at 2 because slot 0 is the frame root and slot 1 the inner constraint layout,
        // both found by tag.
        sViewsWithIds.put(AppResources.ViewIds.addCreditCardSeparator, 2);
        sViewsWithIds.put(AppResources.ViewIds.addCreditCardCheckBox, 3);
        sViewsWithIds.put(AppResources.ViewIds.addCreditCardButton, 4);
        sViewsWithIds.put(AppResources.ViewIds.addCreditCardProgress, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameRootLayout;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public FrameCheckBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: two tagged layouts and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrameCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first and slot 5 last, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.welnefen.commerce.customview.CtaButton) bindings[4], (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[2], (android.widget.ProgressBar) bindings[5]);

        this.frameRootLayout = (android.widget.FrameLayout) bindings[0];

        this.frameRootLayout.setTag(null);

        this.constraintRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];

        // The inner layout's tag is cleared as well, so neither layout still carries a binding
        // lookup tag.
        this.constraintRootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings; until it runs, hasPendingBindings reports
        // true.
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
                this.dirtyFlags = 0;
        }
    }
}
