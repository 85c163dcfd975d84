/*
 * Fills CardBinding's fields with a CardView and three text views that sit under a
 * ConstraintLayout root. mapBindings puts the root in slot 0 and the four id-mapped views in slots
 * 1 to 4, and the private constructor casts them in the parent's order. No variables or observable
 * fields are bound, so the dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardTextBinding extends CardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // The size 5 passed to mapBindings is one more than the highest index here, 4, because
        // slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.card_view, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.card_title, 2);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.card_subtitle, 3);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.card_body, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The body from slot 4 is passed before the subtitle from slot 3, which matches the
        // parent's parameter order and not the id table.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
        // before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With the value 1, hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, because this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
