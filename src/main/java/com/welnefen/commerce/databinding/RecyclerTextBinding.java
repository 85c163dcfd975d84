/*
 * Finds a headline TextView and a RecyclerView by their binding tags and hands them to
 * RecyclerEmptyBinding. It keeps one dirty flag, because the layout has no variables. The public
 * constructor asks mapBindings for three slots with no id table. The private constructor passes
 * slot 2 and then slot 1 to the superclass, clears the three tags, sets itself as root tag and
 * marks itself dirty.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds the dc_menu_spa_product_carousel layout: the sponsored products' headline over their carousel. */
public class RecyclerTextBinding extends RecyclerEmptyBinding {
    private long mDirtyFlags = -1L;

    public RecyclerTextBinding(@androidx.annotation.Nullable DataBindingComponent component, View view) {
        // Both the id table and the includes are null, so the root and the two views, slots 0 to
        // 2, are found only by binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private RecyclerTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order is not the slot order: the RecyclerView sits in slot 2 and the
        // TextView in slot 1.
        super(component, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The two mapped views get their tags cleared through the inherited fields.
        emptyText.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
