/*
 * Wraps an item with a CtaButton, a constraint layout, two texts and a RecyclerView. Without an id
 * table, mapBindings fills the six slots only from the views' binding tags. The private
 * constructor hands slots 1 to 5 to the base class in the base class's own order, then clears the
 * tags and tags the root. Passes only reset the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.customview.CtaButton;

/** Binds the carwash_plp_wash_options_item layout (a wash type of the car-wash PLP) as its {@link CtaListBinding}. */
public class CtaRecyclerBinding2 extends CtaListBinding {
    private long dirtyFlags = -1L;

    public CtaRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With null includes and a null id table, every slot is found by its binding tag, so each
        // view the base class needs must carry its slot's tag in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private CtaRecyclerBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CtaButton) bindings[4], (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears each mapped view's binding tag once its slot has been taken.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
