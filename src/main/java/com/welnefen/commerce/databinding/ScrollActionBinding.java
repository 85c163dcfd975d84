/*
 * Passes seven views, all found by binding tags, into ScrollProgressBinding, and keeps one dirty
 * flag because the layout has no variables. The public constructor asks mapBindings for seven
 * slots with no id table. The private constructor reorders the slots into the superclass's
 * argument order, clears every tag, sets itself as root tag and marks itself dirty.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

/**
 * Binds the fragment_carwash_checkout_container layout. Its seven views are all found by their
 * binding tags: slot 0 is the root.
 */
public class ScrollActionBinding extends ScrollProgressBinding {

    private long dirtyFlags = -1L;

    public ScrollActionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Seven slots, indexes 0 to 6, and each must be filled by a tagged view in the layout.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ScrollActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 4 is the Button,
        // slot 0 is the FrameLayout root, slot 1 is the NestedScrollView and slot 6 is a plain
        // View.
        super(bindingComponent, view, 0,
                (Button) bindings[4], (View) bindings[6], (NestedScrollView) bindings[1], (ProgressBar) bindings[3],
                (FrameLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[5]);
        // The tags only served the lookup.
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        // Sets the flag to 1 and requests a pass, which only resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
