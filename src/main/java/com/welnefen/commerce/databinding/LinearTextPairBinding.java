/*
 * Binds a linear layout with two text views to the parent binding's fields. mapBindings collects
 * three slots: the root and the two texts. The private constructor casts the texts in slot order,
 * clears the root's tag, attaches this binding and calls invalidateAll. That call schedules
 * executeBindings, which only clears dirtyFlags. No variables or observable fields feed this
 * binding, so later rebinds never change any view.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.AppResources;

public class LinearTextPairBinding extends TwoTextBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the two texts; slot 0 holds the root.
        sViewsWithIds.put(AppResources.ViewIds.textPairFirstText, 1);
        sViewsWithIds.put(AppResources.ViewIds.textPairSecondText, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public LinearTextPairBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinearTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        // Drops the lookup tag once the root has been mapped.
        this.rootLayout.setTag(null);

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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so every change notice is
        // ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted without effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
