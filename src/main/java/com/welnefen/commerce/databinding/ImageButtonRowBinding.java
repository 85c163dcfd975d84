/*
 * Binds a saved payment card row to ConstraintCardBinding2: the root ConstraintLayout in slot 0
 * and five views found by id in slots 1 to 5. The constructor passes them in slot order, clears
 * the root's tag through the constraintRoot field, marks the root and calls invalidateAll, so one
 * pass is queued. That pass only clears mDirtyFlags.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the payment_card_item layout (a saved card row) to ConstraintCardBinding2. There are no
 * variables, so binding only clears the dirty flag.
 */
public class ImageButtonRowBinding extends ConstraintCardBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids come from AppResources.ViewIds rather than R.id; the slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.actionButton, 1);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.titleText, 2);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.subtitleText, 3);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.iconView, 4);
        sViewsWithIds.put(com.welnefen.commerce.AppResources.ViewIds.captionText, 5);
    }

    public ImageButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer to -1 still runs
        // right after super returns, so invalidateAll here moves it from -1 to 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
