/*
 * Gives TitleSubtitleBinding two text views that sit under a LinearLayout root. mapBindings fills
 * three slots: the root at 0 and caption_text and copy_text at 1 and 2. The private constructor
 * passes the two texts to the parent in that order and keeps the root locally. No variables are
 * bound, and dirtyFlags only records that a rebind is pending.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTwoTextBinding extends TitleSubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;


    static {
        // Caption is slot 1 and copy is slot 2, and the constructor's casts rely on these numbers.
        // The array size of 3 includes root slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.caption_text, 1);
        viewIds.put(com.welnefen.commerce.AppResources.ViewIds.copy_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LinearTwoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private LinearTwoTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The caption from slot 1 goes first, then the copy from slot 2, in the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings already used the tag to find the root, so it is cleared here.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        // This must stay last so that tags are set before the flags are reset and requestRebind is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view changes are made, and only the pending state is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id; the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
