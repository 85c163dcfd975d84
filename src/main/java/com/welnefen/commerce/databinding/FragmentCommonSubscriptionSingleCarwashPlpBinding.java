/*
 * Binds the car-wash PLP layout by giving CtaRecyclerBinding its list, progress bar and
 * call-to-action button, found only by their binding tags. The constructor maps four slots, clears
 * the tags, tags the root and requests a first pass. The dirty flag goes from all bits, to 1 on
 * invalidateAll, to 0 in executeBindings, and hasPendingBindings reports it.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.customview.CtaButton;

/** Binds the fragment_common_subscription_single_carwash_plp layout (a car-wash PLP) as its {@link CtaRecyclerBinding}. */
public class FragmentCommonSubscriptionSingleCarwashPlpBinding extends CtaRecyclerBinding {
    /**
     * Starts with all bits set, so a pass is pending from construction.
     */
    private long dirtyFlags = -1L;

    public FragmentCommonSubscriptionSingleCarwashPlpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, mapBindings fills the four slots only from views that
        // carry binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private FragmentCommonSubscriptionSingleCarwashPlpBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the button, progress bar and list in that order, which is slots 3,
        // 2 and 1; the root in slot 0 is not passed.
        super(bindingComponent, root, 0, (CtaButton) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        // Clears the tag on every slot, the root included, before setRootTag puts this binding's
        // own tag on the root.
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
        // No variables exist in this layout, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
