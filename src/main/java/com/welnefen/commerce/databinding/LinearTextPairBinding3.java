/*
 * Binds a LinearLayout root holding two text views, a label and a value, which are passed to the
 * superclass in that order. With no variables or observed fields, each binding pass only resets
 * the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class LinearTextPairBinding3 extends TwoTextBinding5 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The label goes to slot 1 and the value to slot 2 of the three-slot array, and the root
        // takes slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.text_pair_label, 1);
        viewsWithIds.put(AppResources.ViewIds.text_pair_value, 2);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public LinearTextPairBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots cover the root and both text views, which are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LinearTextPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is label, then value, and the 0 registers no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The start value -1 is non-zero, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll sets bit 1.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is rejected without touching the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, even though no variable is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the whole pass, because nothing is written to the views.
            this.dirtyFlags = 0;
        }
    }
}
