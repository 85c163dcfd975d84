/*
 * Finds one RecyclerView by its binding tag alone and passes it to RecyclerViewBinding, keeping a
 * single dirty flag because the layout has no variables. The public constructor asks for a
 * two-slot array with no id table. The private constructor clears the tag of every slot and
 * installs itself as the root tag. Construction ends with the binding marked dirty.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds the carwash_plp_wash_types_section layout (the wash types of a car-wash PLP) as its {@link RecyclerViewBinding}. */
public class RecyclerBinding extends RecyclerViewBinding {
    private long dirtyFlags = -1L;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root and slot 1 is the one view carrying a
        // binding tag, so both must be tagged in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Clears the tag of every slot, root included; each slot must hold a view, because a null
        // slot would throw here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets the flag to 1, so the first scheduled pass runs once and clears it.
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
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
