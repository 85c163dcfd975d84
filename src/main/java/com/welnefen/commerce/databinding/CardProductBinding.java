/*
 * Binds a card layout whose root is a ConstraintLayout holding a container, a CardView, two images
 * and two text views, which are handed to the superclass fields. Nothing is bound from data. There
 * are no variables or observed fields, so the dirty flag only records whether a pass is still
 * pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;

public class CardProductBinding extends CardViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to a slot in the seven-slot bindings array. Slot 0 is the root, so these
        // indices run from 1 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.card_product_container, 1);
        viewsWithIds.put(AppResources.ViewIds.card_product_card, 2);
        viewsWithIds.put(AppResources.ViewIds.card_product_image, 3);
        viewsWithIds.put(AppResources.ViewIds.card_product_title, 4);
        viewsWithIds.put(AppResources.ViewIds.card_product_subtitle, 5);
        viewsWithIds.put(AppResources.ViewIds.card_product_icon, 6);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public CardProductBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CardProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order rather than slot order, which is why slot 6 comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root is kept here because the superclass takes only the six child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that the mapping step read, leaving the root's tag
        // unset.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value -1 is non-zero, so the binding counts as pending until executeBindings clears it.
     * invalidateAll sets only bit 1.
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
        // No observables exist, so every change notification is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no values are pushed into the views.
            this.dirtyFlags = 0;
        }
    }
}
