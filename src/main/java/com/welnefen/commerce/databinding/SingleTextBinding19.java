/*
 * Binds a layout whose root view is itself a single TextView, so there is no container and no id
 * map. A binding pass only resets the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding19 extends TitleTextBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    public SingleTextBinding19(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot suffices: with both maps null, mapBindings stores only the root, and the root
        // is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SingleTextBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the superclass's text view are the same object, taken from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clearing the tag on textView also clears the root's tag, since they are one view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 keeps the binding pending until executeBindings stores 0. invalidateAll stores 1.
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
        // No observed local fields exist, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id, although no variable is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
