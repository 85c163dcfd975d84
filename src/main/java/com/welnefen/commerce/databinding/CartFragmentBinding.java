/*
 * Binds the cart screen. At construction it walks the root once and collects the root
 * ConstraintLayout, an included cart_footer layout and three id-tagged views into a five-slot
 * array, whose indices are fixed by the static tables. These are handed to the superclass. The
 * included footer binding is registered as contained, and lifecycle owner, invalidation,
 * pending-state checks and execution are all forwarded to it. A dirty-flag word guarded by the
 * instance lock records what needs rebinding: invalidateAll and field changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the footer's own
 * bindings.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartFragmentBinding extends RecyclerContentBinding {


    /**
     * Include table sized to the five binding slots: the view at slot 0 includes cart_footer,
     * whose binding is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots so mapBindings stores the divider, recycler view and bottom spacer at
     * slots 2, 3 and 4; the casts in the private constructor depend on these numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"cart_footer"}
                , new int[]{1}
                , new int[]{com.welnefen.commerce.AppResources.LayoutIds.cart_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cart_divider, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cart_recycler_view, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.cart_bottom_spacer, 4);
    }


    /**
     * Bit 0x1 marks a change in the included footer and bit 0x2 a full invalidation; the all-ones
     * start value is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CartFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the superclass is the number of local field ids this binding may observe,
     * matching the single case in onFieldChange.
     */
    private CartFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.welnefen.commerce.databinding.LoadingStateBinding) bindings[1]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Registers the footer as a child, so a rebind request from the footer is passed up to
        // this binding.
        setContainedBinding(this.includedLayout);
        // Clears the tag that marked this view for collection, now that mapBindings has placed it
        // in its slot.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the footer, so the footer's lifecycle-aware observations follow
        // the same owner as this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any earlier field-change bit is subsumed by the
            // full-invalidation bit 0x2.
            dirtyFlags = 0x2L;
        }
        // The footer is invalidated too so the next pass redraws it; requestRebind then schedules
        // executeBindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, since the footer guards its own flags.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field id 0 is the included footer binding; any other id returns false.
                return onChangeFooterViewModel((com.welnefen.commerce.databinding.LoadingStateBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFooterViewModel(com.welnefen.commerce.databinding.LoadingStateBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized (this) {
                        // Property ids other than 0 fall through and return false, so they mark
                        // nothing dirty.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so a change reported during the
            // pass sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Runs the footer's pending bindings as part of this pass; this binding has no bound
        // expressions of its own.
        executeBindingsOn(includedLayout);
    }
}
